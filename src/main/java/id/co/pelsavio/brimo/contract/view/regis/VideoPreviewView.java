package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Registration, video step. The presenter's names fall back to the screen's.
 */
public interface VideoPreviewView extends CheckPointListener {

    /** The recorded video as base64. */
    String getVideoBase64();

    /** The video is uploaded: check whether a signature is stored already. */
    void onRetryRequested();

    /** On to the verification progress (the selfie and signature are there already). */
    void openProgress();

    /** On to the selfie step. */
    void openTutorial();

    default String getVideoData() {
        return getVideoBase64();
    }

    default void onVideoUploaded() {
        onRetryRequested();
    }

    default void onSignatureUploaded() {
        openProgress();
    }

    default void onSignatureUploadError() {
        openTutorial();
    }
}
