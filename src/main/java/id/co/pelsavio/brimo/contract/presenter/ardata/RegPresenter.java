package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Creates the mobile-banking user (RegBrimoPasswordActivity).
 */
public interface RegPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setSessionId(String sessionId);

    void submitRegistration();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void createUser() {
        submitRegistration();
    }
}
