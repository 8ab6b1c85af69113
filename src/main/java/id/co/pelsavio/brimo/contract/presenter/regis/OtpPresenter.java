package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.VerificationIdRequest;

/**
 * Registration, e-mail OTP step: checks the OTP together with the stored KTP photo, and sends a
 * new OTP.
 */
public interface OtpPresenter<V extends BaseView> extends AccountView<V> {

    /** Sends a new OTP. */
    void requestOtp(VerificationIdRequest request);

    /** The url the OTP check is posted to. */
    void setPhoneNumber(String url);

    /** The url a new OTP is asked from. */
    void setOtpCode(String url);

    /** The OTP typed by the user. */
    void setDeviceId(String otp);

    void submitOtp();

    /** Reads the stored KTP photo that goes with the OTP check. */
    void uploadKtpImage();

    default void setStep(int checkpoint) {
        showCount(checkpoint);
    }

    default void setVerifyUrl(String url) {
        setPhoneNumber(url);
    }

    default void setResendUrl(String url) {
        setOtpCode(url);
    }

    default void initialize() {
        uploadKtpImage();
    }

    default void resendOtp(VerificationIdRequest request) {
        requestOtp(request);
    }

    default void verifyOtp(String otp) {
        setDeviceId(otp);
    }
}
