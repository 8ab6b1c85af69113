package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Verifies the phone OTP of the video call step (RegOtpSolsatoDSActivity).
 */
public interface RegOtpPhoneContract<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setToken(String token);

    void setEmail(String email);

    void setOtp(String otp);

    void verifyPhoneOtp();

    void resendEmailOtp();

    void loadPhoneNumber();

    default void setVerifyUrl(String url) {
        setToken(url);
    }

    default void setResendUrl(String url) {
        setEmail(url);
    }

    default void loadOtpData() {
        loadPhoneNumber();
    }

    default void resendOtp() {
        resendEmailOtp();
    }

    default void verifyOtp(String otp) {
        setOtp(otp);
    }

    default void submit() {
        verifyPhoneOtp();
    }
}
