package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN during activation, e-mail OTP step: verifies the OTP and resends it.
 */
public interface EmailOtpPresenter<V extends BaseView> extends BasePresenter<V> {

    void setInquiryUrl(String url);

    void setPaymentUrl(String url);

    void requestPayment(String referenceNumber, String otp);

    void confirmPayment(String referenceNumber);

    default void setVerifEmailUrl(String url) {
        setInquiryUrl(url);
    }

    default void setResendUrl(String url) {
        setPaymentUrl(url);
    }

    default void verifyOtp(String referenceNumber, String otp) {
        requestPayment(referenceNumber, otp);
    }

    default void resendOtp(String referenceNumber) {
        confirmPayment(referenceNumber);
    }
}
