package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Uploads the signature (PreviewTandaTanganDSActivity).
 */
public interface TandaTanganPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setSessionId(String sessionId);

    void submitSignature();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void uploadSignature() {
        submitSignature();
    }
}
