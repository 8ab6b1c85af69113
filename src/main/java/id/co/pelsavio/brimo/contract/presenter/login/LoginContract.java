package id.co.pelsavio.brimo.contract.presenter.login;

import androidx.biometric.BiometricPrompt;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Login presenter: password login, login of the saved user after a fingerprint, and the
 * activation OTP request. The screen's names fall back to the presenter's.
 */
public interface LoginContract<V extends BaseView> extends BasePresenter<V> {

    void login();

    /** Logs the saved user in again (after the fingerprint check). */
    void changePin();

    /** Requests the device activation OTP. */
    void loadAccounts();

    /** The login url. */
    void setUsername(String url);

    void onMessage(String message);

    void authenticateFingerprint(BiometricPrompt biometricPrompt);

    default void setLoginUrl(String url) {
        setUsername(url);
    }

    default void setLogoutUrl(String url) {
        onMessage(url);
    }

    default void loginWithFingerprint(BiometricPrompt biometricPrompt) {
        authenticateFingerprint(biometricPrompt);
    }

    default void loginWithFingerprint() {
        changePin();
    }

    default void onFingerprintSuccess() {
        changePin();
    }

    default void proceedToDashboard() {
        loadAccounts();
    }
}
