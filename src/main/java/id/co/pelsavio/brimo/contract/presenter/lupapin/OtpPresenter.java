package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.ReferenceNumberRequest;
import id.co.pelsavio.brimo.data.model.ReferenceTokenRequest;

/**
 * Forgot PIN, OTP step: verifies the OTP (logged in, or from the fast menu with e-mail) and
 * resends it. Each request has its own url.
 */
public interface OtpPresenter<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void setBranchCode(String url);

    void setAccountNumber(String url);

    void setPayeeCode(String url);

    /** The OTP typed by the user. */
    void setBankCode(String otp);

    void submitLookup();

    void submitOtp();

    void lookupByReferenceNumber(ReferenceNumberRequest request);

    void lookupByReferenceToken(ReferenceTokenRequest request);

    default void setDashboardUrl(String url) {
        setToken(url);
    }

    default void setFastMenuUrl(String url) {
        setBranchCode(url);
    }

    default void setResendDashboardUrl(String url) {
        setAccountNumber(url);
    }

    default void setResendFastMenuUrl(String url) {
        setPayeeCode(url);
    }

    default void setOtp(String otp) {
        setBankCode(otp);
    }

    default void verify() {
        submitLookup();
    }

    default void verifyWithEmail() {
        submitOtp();
    }

    default void requestResend(ReferenceNumberRequest request) {
        lookupByReferenceNumber(request);
    }

    default void requestResendWithEmail(ReferenceTokenRequest request) {
        lookupByReferenceToken(request);
    }
}
