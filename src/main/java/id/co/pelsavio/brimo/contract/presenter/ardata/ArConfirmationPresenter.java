package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Asks the server for the data to confirm (ARKonfirmasiActivity).
 */
public interface ArConfirmationPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void submitConfirmation();

    default void setUrl(String url) {
        setCustomerId(url);
    }

    default void loadData() {
        submitConfirmation();
    }
}
