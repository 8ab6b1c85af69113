package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.NpwpRequest;

/**
 * Uploads the NPWP photo (PreviewNpwpDSActivity).
 */
public interface NpwpUploadPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setSessionId(String sessionId);

    void submitRequest(NpwpRequest request);

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void uploadNpwp(NpwpRequest request) {
        submitRequest(request);
    }
}
