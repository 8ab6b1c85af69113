package id.co.pelsavio.brimo.contract.view.login;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.OtpTokenResponse;

/**
 * Login screen: reads the typed credentials and goes where the login answer leads. The presenter's
 * names for each outcome fall back to the screen's names.
 */
public interface LoginView extends BaseView {

    String getUsername();

    String getPassword();

    /** Login accepted on this device. */
    default void navigateToDashboard() {
    }

    /** Login accepted, the user has no PIN yet. */
    default void openCreatePin() {
    }

    /** Known user on a new device: welcome dialog, then activation. */
    default void onWelcome(String welcomeMessage, OtpTokenResponse response) {
    }

    /** New device: activate it (PIN ready: confirm PIN; else wait for the OTP link). */
    default void onPinStatus(OtpTokenResponse response) {
    }

    /** An activation OTP was sent; wait the given seconds for the link. */
    default void showWaiting(Integer seconds) {
    }

    default void setFingerprintVisible(boolean visible) {
    }

    default void onLoginStart() {
    }

    default void onLoginDone() {
    }

    default void onOtpTokenReceived(OtpTokenResponse otpTokenResponse) {
    }

    default void setLoading(boolean loading) {
    }

    default void onResponseCode(Integer code) {
    }

    default void onMenuOtpTokenReceived(String menuUrl, OtpTokenResponse otpTokenResponse) {
    }

    default void onLoginSuccess() {
        navigateToDashboard();
    }

    default void showOtpScreen(OtpTokenResponse response) {
        onPinStatus(response);
    }

    default void showTokenPrompt(String message, OtpTokenResponse response) {
        onWelcome(message, response);
    }

    default void onPinUnavailable() {
        openCreatePin();
    }

    default void showOtpExpiry(Integer seconds) {
        showWaiting(seconds);
    }

    default void setFingerprintEnabled(boolean enabled) {
        setFingerprintVisible(enabled);
    }
}
