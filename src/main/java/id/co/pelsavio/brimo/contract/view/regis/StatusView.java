package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;

/**
 * Registration, verification progress. The presenter's names fall back to the screen's.
 */
public interface StatusView extends CheckPointListener {

    /** Moves the progress up to the given value, then asks for the status again. */
    void startProgress(int progress);

    void onVerificationSuccess(ReferenceDetailResponse response);

    /** The registration cannot go on: the failure screen with the given title and text. */
    void onFailure(String title, String message);

    void onDone();

    default void showReferenceDetail(ReferenceDetailResponse response) {
        onVerificationSuccess(response);
    }

    default void showRetryCountdown(int progress) {
        startProgress(progress);
    }

    default void showDialog(String title, String message) {
        onFailure(title, message);
    }

    /** The video has to be recorded again (code R2). */
    default void showStatusMessage(String message) {
        onError(message);
    }
}
