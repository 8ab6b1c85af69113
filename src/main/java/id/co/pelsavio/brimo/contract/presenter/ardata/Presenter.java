package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Verifies the phone by the magic link and resends the SMS (RegHpWaitingDSActivity).
 */
public interface Presenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setSessionId(String sessionId);

    void setToken(String token);

    void resendOtp();

    void confirmMagicLink(String tid);

    default void setUrlVerify(String url) {
        setSessionId(url);
    }

    default void setUrlResend(String url) {
        setToken(url);
    }

    default void verifyLoginCode(String code) {
        confirmMagicLink(code);
    }
}
