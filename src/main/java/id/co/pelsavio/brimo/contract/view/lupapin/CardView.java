package id.co.pelsavio.brimo.contract.view.lupapin;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.RestResponse;

/**
 * Forgot PIN, confirmation of the new PIN (logged in, or from the fast menu).
 */
public interface CardView extends BaseView {

    /** The reference of the OTP step. */
    String getAccountNumber();

    /** New PIN saved (logged in). */
    void navigateToDashboard(RestResponse data);

    /** New PIN saved (fast menu). */
    void navigateToFastMenu(RestResponse data);

    default String getReferenceNumber() {
        return getAccountNumber();
    }

    default void showAccountResult(RestResponse data) {
        navigateToDashboard(data);
    }

    default void showCardResult(RestResponse data) {
        navigateToFastMenu(data);
    }

    default void showErrorCode05(String message) {
        onSessionEnd(message);
    }

    default void showErrorCode12(String message) {
        showError(message);
    }
}
