package id.co.pelsavio.brimo.contract.view.lupapin;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;

/**
 * Forgot PIN, OTP step: the OTP is checked against the phone reference; a resend gives a new
 * reference.
 */
public interface LupaPinOtpView extends BaseView {

    String getPhoneNumber();

    void setPhoneNumber(String number);

    /** OTP accepted (logged in): create the new PIN. */
    void openCreateNewPin(PhoneReferenceResponse session);

    /** OTP accepted (fast menu, with e-mail): create the new PIN. */
    void openChangePin(PhoneReferenceResponse session);

    default String getReferenceNumber() {
        return getPhoneNumber();
    }

    default void showReferenceNumber(String referenceNumber) {
        setPhoneNumber(referenceNumber);
    }

    default void showPhoneReference(PhoneReferenceResponse session) {
        openCreateNewPin(session);
    }

    default void showVerificationResult(PhoneReferenceResponse session) {
        openChangePin(session);
    }

    default void showErrorCode05(String message) {
        onSessionEnd(message);
    }

    default void showErrorCode12(String message) {
        showError(message);
    }
}
