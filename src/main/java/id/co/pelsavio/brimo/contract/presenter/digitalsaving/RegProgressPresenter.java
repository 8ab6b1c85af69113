package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Polls the verification of the documents (RegProgressVerifikasiDSActivity).
 */
public interface RegProgressPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setToken(String token);

    void setEmail(String email);

    void pollVerificationStatus();

    void submitVerification();

    default void setCheckProgressUrl(String url) {
        setToken(url);
    }

    default void setResendOtpUrl(String url) {
        setEmail(url);
    }

    default void finishProgress() {
        pollVerificationStatus();
    }

    /** Verified: the OTP of the next step is sent. */
    default void showSuccessNext() {
        submitVerification();
    }
}
