package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Uploads the recorded video (PreviewVideoDSActivity).
 */
public interface VideoUploadPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setSessionId(String sessionId);

    void loadVideo();

    void loadImage();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void uploadVideo() {
        loadVideo();
    }

    /** A stored signature means the documents were done before: this is a retake. */
    default void retake() {
        loadImage();
    }
}
