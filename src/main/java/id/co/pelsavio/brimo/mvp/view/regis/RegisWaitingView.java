package id.co.pelsavio.brimo.mvp.view.regis;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.OtpResendResponse;
import id.co.pelsavio.brimo.model.OtpResponse;

/**
 * Registration, waiting for the phone link. The presenter's names fall back to the screen's.
 */
public interface RegisWaitingView extends BaseView {

    /** The code the link carried. */
    String getLoginCode();

    /** true locks the resend link, false unlocks it. */
    void setResendEnabled(boolean locked);

    /** A new link was sent: the countdown restarts with its expiry. */
    void onTimerLoaded(OtpResponse response);

    /** The phone is confirmed: on to the e-mail OTP with its timers. */
    void openOtpWithCode(OtpResendResponse response);

    /** Back to the contact step with the message. */
    void openContact(String message);

    /** On to the e-mail OTP step with the message. */
    void openOtp(String message);

    /** Out of the registration, to the dashboard with the message. */
    void openDashboard(String message);

    default String getOtpCode() {
        return getLoginCode();
    }

    default void setResendLoading(boolean loading) {
        setResendEnabled(loading);
    }

    default void showVerifySuccess(OtpResendResponse response) {
        openOtpWithCode(response);
    }

    default void showResendSuccess(OtpResponse response) {
        onTimerLoaded(response);
    }

    @Override
    default void showBlockedMessage(String message) {
        openDashboard(message);
    }

    /** Outside a registration (check point 0). */
    default void showInvalidOtp(String message) {
        openDashboard(message);
    }

    /** The contact step is the last one done. */
    default void showRemainingAttempts(String message) {
        openContact(message);
    }

    /** The phone was confirmed before. */
    default void showOtpLocked(String message) {
        openOtp(message);
    }
}
