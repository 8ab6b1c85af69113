package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.OtpResponse2;

/**
 * Registration, data confirmation. The presenter's names fall back to the screen's.
 */
public interface VerifView extends CheckPointListener {

    /** The data is confirmed and the certificate OTP was sent to the phone. */
    void onDataVerified(OtpResponse2 response);

    default void showVerifyResult(OtpResponse2 response) {
        onDataVerified(response);
    }
}
