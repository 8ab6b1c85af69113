package id.co.pelsavio.brimo.mvp.presenter.qrdagang;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * QR merchant dashboard: the merchant list (account id = check-status URL), the last transactions
 * (reference number = last-history URL) and making a merchant the default (card number = set-default
 * URL).
 */
public interface DashboardProvider<V extends BaseView> extends BasePresenter<V> {
    void setAccountId(String id);
    void setReferenceNumber(String number);
    void setCardNumber(String number);
    void requestTransferHistory();
    void requestCardDetails();
    void requestTransfer(String merchantID, String accountNumber);
    default void setUrlCheckStatus(String url) {
        setAccountId(url);
    }
    default void setUrlLast(String url) {
        setReferenceNumber(url);
    }
    default void setUrlSetDefault(String url) {
        setCardNumber(url);
    }
    default void loadInitialData() {
        requestTransferHistory();
    }
    default void loadLastHistory() {
        requestCardDetails();
    }
    default void setDefaultMerchant(String merchantId, String accountNumber) {
        requestTransfer(merchantId, accountNumber);
    }
}
