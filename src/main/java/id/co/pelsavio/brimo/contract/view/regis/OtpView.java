package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResendResponse;

/**
 * Registration, e-mail OTP step. The presenter's names fall back to the screen's.
 */
public interface OtpView extends CheckPointListener {

    void onOtpReset();

    void onOtpSent(String requestId);

    /** A new OTP was sent: the countdown restarts with its expiry. */
    void onOtpResend(OtpResendResponse response);

    void enableResend();

    /** The OTP is accepted: on to the video step. */
    void openTutorial();

    /** Back to the contact step, with the server's message. */
    void openKontak(String message);

    default void showOtpSent(OtpResendResponse response) {
        onOtpResend(response);
    }

    default void onOtpVerified() {
        openTutorial();
    }

    /** Wrong OTP: the entry is cleared. */
    default void showOtpError(String message) {
        onError(message);
    }

    default void showNotice(String message) {
        openKontak(message);
    }

    /** No new OTP was sent: the resend link is usable again. */
    default void showNoticeDefault() {
        enableResend();
    }
}
