package id.co.pelsavio.brimo.mvp.presenter.qrdagang;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * QR merchant account: loads the detail of the stored merchant from the account URL.
 */
public interface Provider<V extends BaseView> extends BasePresenter<V> {
    void setRequestId(String id);
    void requestInquiry();
    String getAccountNumber();
    default void setUrl(String url) {
        setRequestId(url);
    }
    default void loadAccountMerchant() {
        requestInquiry();
    }
    default String getMerchantId() {
        return getAccountNumber();
    }
}
