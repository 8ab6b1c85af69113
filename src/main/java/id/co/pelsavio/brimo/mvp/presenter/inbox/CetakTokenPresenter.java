package id.co.pelsavio.brimo.mvp.presenter.inbox;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;

/**
 * Activity list (CetakTokenActivity, InboxFragment): the list URL and the detail URL are set first;
 * inquire loads a page of the list, requestPin the receipt of one reference number.
 */
public interface CetakTokenPresenter<V extends NavigationListener> extends BasePresenter<V> {
    void setInquiryUrl(String inquiryUrl);

    void setCustomerId(String customerId);

    void inquire(String periode, String status, String category, String product, String skip, boolean back);

    void requestPin(String pin);
}
