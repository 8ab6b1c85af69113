package id.co.pelsavio.brimo.contract.view.lupapin;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TokenPinResponse;

/**
 * Forgot PIN during activation, confirmation of the new PIN.
 */
public interface LupaPinConfirmView extends BaseView {

    /** The new PIN is saved: wait for the activation OTP. */
    void openWaiting(TokenPinResponse tokenPinResponse);

    /** PIN blocked: back with result code "93". */
    void returnResult(String message);

    /** Session over: log in again. */
    void openLogin(String message);

    default void showTokenPin(TokenPinResponse tokenPinResponse) {
        openWaiting(tokenPinResponse);
    }

    default void showErrorCode93(String message) {
        returnResult(message);
    }

    default void onErrorCode05(String message) {
        openLogin(message);
    }

    default void showErrorCode12(String message) {
        showError(message);
    }
}
