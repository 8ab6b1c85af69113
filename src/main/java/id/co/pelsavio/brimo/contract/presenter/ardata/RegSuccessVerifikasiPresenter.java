package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the new account's data (RegSuccessVerifikasiDSActivity).
 */
public interface RegSuccessVerifikasiPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadAccountNumber();

    void loadUsername();

    void loadNameVerification();

    void loadDescription();

    default void loadCustomerName() {
        loadNameVerification();
    }
}
