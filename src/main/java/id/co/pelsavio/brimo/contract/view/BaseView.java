package id.co.pelsavio.brimo.contract.view;

/**
 * What every screen (activity, fragment, dialog) can be told by its presenter: loading state,
 * errors, a root/tamper warning and the hand-off to the fast menu when the session ends.
 * Activities answer under the names checkDeviceSecurity / clearSecurityData / showErrorMessage /
 * showRootedDeviceDialog / openFastMenu, fragments and dialogs under showLoading / hideLoading /
 * onErrorMessage / onRootedDevice / onRedirectToFastMenu; each name falls back to the other form,
 * so a screen overrides only the ones it shows differently.
 */
public interface BaseView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void onErrorMessage(String message) {
    }

    default void onRootedDevice() {
    }

    default void onRedirectToFastMenu(String message) {
    }

    default void checkDeviceSecurity() {
        showLoading();
    }

    default void clearSecurityData() {
        hideLoading();
    }

    default void showErrorMessage(String message) {
        onErrorMessage(message);
    }

    default void showRootedDeviceDialog() {
        onRootedDevice();
    }

    default void openFastMenu(String message) {
        onRedirectToFastMenu(message);
    }

    default void showProgress() {
        showLoading();
    }

    default void hideProgress() {
        hideLoading();
    }

    default void dismissProgress() {
        hideLoading();
    }

    default void showError(String message) {
        showErrorMessage(message);
    }

    default void showFailure(String message) {
        showErrorMessage(message);
    }

    default void showWarning(String message) {
        showErrorMessage(message);
    }

    default void onException(String message) {
        showErrorMessage(message);
    }

    default void showSecurityWarning() {
        showRootedDeviceDialog();
    }

    default void showAlert(String message) {
        showErrorMessage(message);
    }

    default void showAlertDialog(String message) {
        showErrorMessage(message);
    }

    default void showBlockedMessage(String message) {
        showErrorMessage(message);
    }

    default void showWarningPopup(String message) {
        showWarning(message);
    }

    // server answer codes: 05 is a warning, 12 / 93 / 01 are errors of the request
    default void showErrorCode05(String message) {
        showWarning(message);
    }

    default void onErrorCode05(String message) {
        showWarning(message);
    }

    default void showErrorCode12(String message) {
        showErrorMessage(message);
    }

    default void showErrorCode93(String message) {
        showErrorMessage(message);
    }

    default void onException12(String message) {
        onException(message);
    }

    default void onException93(String message) {
        onException(message);
    }

    default void onException01(String message) {
        onException(message);
    }

    default void onFailure(String message) {
        showFailure(message);
    }

    default void onError(String message) {
        showError(message);
    }

    /** Ends the screen with an error; a form hands the message back to the screen that opened it. */
    default void finishWithError(String message) {
        showErrorMessage(message);
    }

    /** The server ended the session: back to the fast menu (login) with the server's message. */
    default void onSessionEnd(String message) {
        openFastMenu(message);
    }

    default void onSessionExpired(String message) {
        onSessionEnd(message);
    }

    default void showSessionExpired(String message) {
        onSessionEnd(message);
    }

    // app-level events (the push service listens to them)
    default void onAppResumed() {
    }

    default void onAppBackgrounded() {
    }

    default void onLogout() {
    }

    default void onSessionError(String message) {
    }

    default void onMessageLogged(String method) {
    }
}
