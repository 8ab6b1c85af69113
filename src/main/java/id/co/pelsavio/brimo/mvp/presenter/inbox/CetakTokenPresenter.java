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

    void setupData(String periode, String status, String category, String product, String skip);

    void loadAccounts();

    // the inbox tab's names: activity list URL, activity detail URL, a page of activities, one
    // receipt, the filter choices
    default void setUrl(String url) {
        setInquiryUrl(url);
    }

    default void setUrlDetail(String url) {
        setCustomerId(url);
    }

    default void getDataInbox(String periode, String status, String category, String product, String skip, boolean refresh) {
        inquire(periode, status, category, product, skip, refresh);
    }

    default void getInboxDetail(String referenceNumber) {
        requestPin(referenceNumber);
    }

    default void getDataFilter() {
        loadAccounts();
    }
}
