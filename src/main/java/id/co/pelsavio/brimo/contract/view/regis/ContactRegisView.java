package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResponse;

/**
 * Registration, contact step. The presenter's names fall back to the screen's.
 */
public interface ContactRegisView extends CheckPointListener {

    /** The verification id the contact request is sent with. */
    void setNik(String verificationId);

    /** The contact data is accepted: wait for the phone link. */
    void onRegisterSuccess(OtpResponse response);

    default void onVerificationIdLoaded(String verificationId) {
        setNik(verificationId);
    }

    default void onContactSubmitted(OtpResponse response) {
        onRegisterSuccess(response);
    }
}
