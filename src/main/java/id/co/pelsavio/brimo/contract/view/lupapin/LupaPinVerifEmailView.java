package id.co.pelsavio.brimo.contract.view.lupapin;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.OtpTimerResponse;
import id.co.pelsavio.brimo.model.ReferenceNumberResponse;

/**
 * Forgot PIN during activation, e-mail OTP step.
 */
public interface LupaPinVerifEmailView extends BaseView {

    /** OTP accepted: create the new PIN with this reference. */
    void openCreatePin(ReferenceNumberResponse referenceNumberResponse);

    /** A (new) OTP was sent: restart the countdown. */
    void onTimerUpdated(OtpTimerResponse otpTimerResponse);

    /** OTP refused: back with result code "05". */
    void finishWithDescription(String description);

    /** PIN blocked: back with result code "93". */
    void finishWithRejection(String description);

    default void showReferenceNumber(ReferenceNumberResponse referenceNumberResponse) {
        openCreatePin(referenceNumberResponse);
    }

    default void showOtpTimer(OtpTimerResponse otpTimerResponse) {
        onTimerUpdated(otpTimerResponse);
    }

    default void showRejectedOtp(String description) {
        finishWithDescription(description);
    }

    default void showPinLocked(String description) {
        finishWithRejection(description);
    }

    default void showInvalidOtp(String description) {
        showError(description);
    }
}
