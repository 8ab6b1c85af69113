package id.co.pelsavio.brimo.contract.view.account;

import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * BRIVA form (FormBrivaActivity): a refusal with code "05" (showAlert) is shown as the wallet-feature
 * notice.
 */
public interface AccountInquiryView extends FormView {
    void showMessage(String message);

    default void showAlert(String message) {
        showMessage(message);
    }
}
