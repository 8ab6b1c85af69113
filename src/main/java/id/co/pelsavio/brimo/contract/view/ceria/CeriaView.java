package id.co.pelsavio.brimo.contract.view.ceria;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.model.AccountUrlResponse;

/**
 * A web screen opened with an account token fetched first (the Ceria loan and the credit card
 * application). The presenter hands over the URL and token (showAccountUrl), or a message to end
 * the screen with (showRetryDialog).
 */
public interface CeriaView extends BaseView, FormView {

    void finishWithError(String errorMessage);

    /** Ceria's name for the URL and token. */
    default void onAuthDataLoaded(AccountUrlResponse response) {
    }

    /** The credit card screen's name for the URL and token. */
    default void loadApplyPage(AccountUrlResponse response) {
    }

    default void showAccountUrl(AccountUrlResponse response) {
        onAuthDataLoaded(response);
        loadApplyPage(response);
    }

    default void showRetryDialog(String message) {
        finishWithError(message);
    }
}
