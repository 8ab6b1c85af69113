package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.EddDataRequest;

/**
 * Sends the additional (EDD) data (ARDataTambahanActivity).
 */
public interface ArDataPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void submit(EddDataRequest request);

    default void setUrl(String url) {
        setCustomerId(url);
    }

    default void sendEddRequest(EddDataRequest request) {
        submit(request);
    }
}
