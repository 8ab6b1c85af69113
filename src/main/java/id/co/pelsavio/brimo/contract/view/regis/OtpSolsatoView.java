package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;

/**
 * Registration, certificate OTP step. The presenter's names fall back to the screen's.
 */
public interface OtpSolsatoView extends CheckPointListener {

    void onOtpUpdated(OtpResendResponse response);

    void navigateToUsername();

    /** Wrong OTP: the entry is cleared. */
    void onFailed(String message);

    void onDone();

    default void showOtpError(String message) {
        onFailed(message);
    }

    default void onOtpVerified() {
        navigateToUsername();
    }

    default void onOtpResent(OtpResendResponse response) {
        onOtpUpdated(response);
    }
}
