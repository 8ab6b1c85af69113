package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;

/**
 * Verifies the e-mail OTP (RegOtpEmailDSActivity).
 */
public interface RegOtpEmailContract<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setToken(String token);

    void setEmail(String email);

    void setOtp(String otp);

    void submitOtp();

    void resendOtp(VerificationIdRequest request);

    void loadDescription();

    void loadImageKtp();

    default void setVerifyUrl(String url) {
        setToken(url);
    }

    default void setResendUrl(String url) {
        setEmail(url);
    }

    default void initialize() {
        loadDescription();
    }

    default void loadPreferences() {
        loadImageKtp();
    }

    default void requestResend(VerificationIdRequest request) {
        resendOtp(request);
    }

    default void verifyOtp(String otp) {
        setOtp(otp);
    }

    default void submit() {
        submitOtp();
    }
}
