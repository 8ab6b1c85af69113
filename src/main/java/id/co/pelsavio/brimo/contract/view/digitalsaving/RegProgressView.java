package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.RestResponse;

/**
 * The verification progress screen.
 */
public interface RegProgressView extends CheckPointListener {

    void onSuccessCheck(RestResponse response);

    void onNeedOtp(OtpResendResponse response);

    void startProgress(int counter);

    void onLoadFailed(String title, String message);

    void onLoadError(String message);

    default void showVerified(RestResponse response) {
        onSuccessCheck(response);
    }

    default void showVerificationSent(OtpResendResponse response) {
        onNeedOtp(response);
    }

    default void updateCountdown(int counter) {
        startProgress(counter);
    }

    default void showDialog(String title, String message) {
        onLoadFailed(title, message);
    }

    default void showRejectedDocument(String message) {
        onLoadError(message);
    }
}
