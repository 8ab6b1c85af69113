package id.co.pelsavio.brimo.contract.view;

import id.co.pelsavio.brimo.model.PhoneReferenceResponse;

/**
 * Forgot PIN, first step: the screen gives the password, the presenter answers with the phone
 * reference the OTP was sent to.
 */
public interface LupaPinView extends BaseView {

    String getPin();

    void onPhoneReferenceLoaded(PhoneReferenceResponse phoneReference);

    default String getPassword() {
        return getPin();
    }

    default void showPhoneReference(PhoneReferenceResponse phoneReference) {
        onPhoneReferenceLoaded(phoneReference);
    }

    default void showErrorCode05(String message) {
        onSessionEnd(message);
    }
}
