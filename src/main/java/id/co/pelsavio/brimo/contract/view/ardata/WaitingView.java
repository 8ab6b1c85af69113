package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;

/**
 * The phone magic-link waiting screen.
 */
public interface WaitingView extends CheckPointListener {

    String getLoginCode();

    void onOtpSent(OtpResponse response);

    void openOtpEmail(OtpResendResponse response);

    void onInputData(String message);

    void navigateToDashboard(String message);

    void setResendEnabled(boolean isCountingDown);

    void onWarning(String message);

    default String getOtp() {
        return getLoginCode();
    }

    default void showOtpReceived(OtpResponse response) {
        onOtpSent(response);
    }

    /** The phone is verified: the e-mail OTP follows. */
    default void showResendOtp(OtpResendResponse response) {
        openOtpEmail(response);
    }

    default void showFirstOtpFailure(String message) {
        onError(message);
    }

    /** Back to the KTP data with the message. */
    default void showOtpFailure(String message) {
        onInputData(message);
    }

    default void showOtpLocked(String message) {
        navigateToDashboard(message);
    }
}
