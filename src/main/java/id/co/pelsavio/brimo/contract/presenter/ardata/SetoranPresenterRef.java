package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Asks the server for the initial deposit (BRIVA) and its payment state (ARSetoranAwalActivity).
 */
public interface SetoranPresenterRef<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void submitRequest();

    default void setUrl(String url) {
        setCustomerId(url);
    }

    default void getDataSetoran() {
        submitRequest();
    }
}
