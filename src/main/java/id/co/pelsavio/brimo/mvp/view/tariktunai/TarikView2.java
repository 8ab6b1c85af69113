package id.co.pelsavio.brimo.mvp.view.tariktunai;

import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.TransferForm;

/**
 * Cardless cash receipt screen: told the server's message once the withdrawal was cancelled.
 */
public interface TarikView2 extends FormView {
    void onTarikFormRequested(String otpHelpText);

    /** This screen is no saved-list form: it sets its own layout and has no form data of its own. */
    @Override
    default int getLayoutResId() {
        return 0;
    }

    @Override
    default TransferForm buildFormData() {
        return null;
    }
}
