package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, video step: uploads the recorded video, then looks for a stored signature to
 * decide whether the selfie and signature steps are still to come.
 */
public interface VideoPreviewPresenter<V extends BaseView> extends SuccessPresenter<V> {

    /** The url the video is posted to. */
    void setVerificationId(String url);

    void uploadVideo();

    void uploadSignature();

    default void loadUrl(String url) {
        setVerificationId(url);
    }

    default void retry() {
        uploadSignature();
    }
}
