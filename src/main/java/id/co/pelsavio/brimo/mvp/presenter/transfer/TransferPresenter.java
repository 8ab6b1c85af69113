package id.co.pelsavio.brimo.mvp.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Inquiry step of the old transfer flow: asks the server about the destination and amount.
 */
public interface TransferPresenter<V extends BaseView> extends BasePresenter<V> {
    void checkInquiry(String referenceNumber, String accountNumber, String amount, String favoriteName);
}
