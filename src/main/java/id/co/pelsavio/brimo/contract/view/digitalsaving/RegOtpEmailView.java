package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;

/**
 * The e-mail OTP screen.
 */
public interface RegOtpEmailView extends CheckPointListener {

    void setDescription(String description);

    void onOtpDataReceived(OtpResendResponse response);

    void openVideoGuide();

    void showErrorDialog(String message);

    void onMessageShown(String message);

    void onReset();

    default void showEmail(String description) {
        setDescription(description);
    }

    default void showOtpSent(OtpResendResponse response) {
        onOtpDataReceived(response);
    }

    default void onVerificationSuccess() {
        openVideoGuide();
    }

    default void showInvalidOtp(String message) {
        showErrorDialog(message);
    }

    /** Code "12": a wrong code; the entered digits are cleared. */
    default void showOtpError(String message) {
        onFailure(message);
    }
}
