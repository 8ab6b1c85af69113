package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, certificate OTP step: checks the OTP sent to the phone and sends a new one.
 */
public interface OtpSolsatoPresenter<V extends BaseView> extends AccountView<V> {

    /** The url the OTP check is posted to. */
    void setVerificationId(String url);

    /** The url a new OTP is asked from. */
    void setReference(String url);

    void setOtp(String otp);

    void verifyOtp();

    void resendOtp();

    default void setUrl(String url) {
        setVerificationId(url);
    }

    default void setResendUrl(String url) {
        setReference(url);
    }

    default void setCheckPoint(int checkpoint) {
        showCount(checkpoint);
    }

    default void submitOtp() {
        verifyOtp();
    }
}
