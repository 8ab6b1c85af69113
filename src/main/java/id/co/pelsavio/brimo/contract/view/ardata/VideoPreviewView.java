package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The video preview.
 */
public interface VideoPreviewView extends CheckPointListener {

    String getVideoBase64();

    void navigateToProgress();

    void navigateToSelfie();

    void requestRetake();

    default String getVideoData() {
        return getVideoBase64();
    }

    default void onVideoVerified() {
        requestRetake();
    }

    default void onImageLoaded() {
        navigateToProgress();
    }

    default void onImageLoadFailed() {
        navigateToSelfie();
    }
}
