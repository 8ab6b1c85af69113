package id.co.pelsavio.brimo.contract.view;

/**
 * PIN confirmation screen: the outcomes of creating or verifying a PIN. The presenter's names
 * fall back to the screen's.
 */
public interface PinView extends BaseView {

    /** The PIN is accepted and the user is logged in. */
    default void onIbLoginSuccess() {
    }

    /** Wrong PIN: the entry is cleared. */
    default void onPinError(String message) {
    }

    /** An activation OTP was sent: wait the given seconds for it. */
    default void openWaiting(Integer seconds) {
    }

    /** The entered PIN is accepted. */
    default void onPinSuccess() {
    }

    /** The entered PIN is refused (or empty). */
    default void showWrongPin() {
    }

    default void proceedWithPin() {
        onPinSuccess();
    }

    default void showEmptyPinError() {
        showWrongPin();
    }

    default void showOtpExpiry(Integer seconds) {
        openWaiting(seconds);
    }

    default void showOtpInput() {
        onIbLoginSuccess();
    }

    default void showPinError(String message) {
        onPinError(message);
    }

    default void onSignSuccess() {
        onPinSuccess();
    }
}
