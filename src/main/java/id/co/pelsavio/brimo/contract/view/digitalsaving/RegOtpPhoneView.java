package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;

/**
 * The phone OTP screen.
 */
public interface RegOtpPhoneView extends CheckPointListener {

    void setPhoneNumber(String phoneNumber);

    void onOtpDataReceived(OtpResendResponse response);

    void openVideoGuide();

    void onMessageShown(String message);

    void onReset();

    default void showPhoneNumber(String phoneNumber) {
        setPhoneNumber(phoneNumber);
    }

    default void showOtpSent(OtpResendResponse response) {
        onOtpDataReceived(response);
    }

    default void onVerificationSuccess() {
        openVideoGuide();
    }

    /** Code "12": a wrong code; the entered digits are cleared. */
    default void showOtpError(String message) {
        onFailure(message);
    }
}
