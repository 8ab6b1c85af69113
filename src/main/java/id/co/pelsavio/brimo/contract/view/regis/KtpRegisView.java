package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Registration, KTP data step. The presenter's names fall back to the screen's.
 */
public interface KtpRegisView extends CheckPointListener {

    void fillNik(String nik);

    void fillBirthDate(String birthDate);

    /** Shows the KTP photo given as base64. */
    void showKtpImage(String image);

    void onRequestFailed(String message);

    default void onNikSubmitted(String nik) {
        fillNik(nik);
    }

    default void onBirthDateSubmitted(String birthDate) {
        fillBirthDate(birthDate);
    }

    default void onKtpImageSubmitted(String image) {
        showKtpImage(image);
    }
}
