package id.co.pelsavio.brimo.mvp.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, waiting for the phone link: checks the code the link carries against this device
 * and confirms it with the server, or sends a new link.
 */
public interface RegisWaitingActions<V extends BaseView> extends BasePresenter<V> {

    /** The url the link code is confirmed at. */
    void setReferenceNumber(String url);

    /** The url a new link is asked from. */
    void setChallengeCode(String url);

    void validateLinkOtp(String linkOtp);

    void resendOtp();

    default void setVerifUrl(String url) {
        setReferenceNumber(url);
    }

    default void setResendUrl(String url) {
        setChallengeCode(url);
    }

    default void requestOtp(String linkOtp) {
        validateLinkOtp(linkOtp);
    }
}
