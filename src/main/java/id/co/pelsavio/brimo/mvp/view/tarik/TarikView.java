package id.co.pelsavio.brimo.mvp.view.tarik;

import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.OtpData;

/**
 * Cardless cash confirmation screen: opens the receipt (withdrawal code) when the payment went through.
 */
public interface TarikView extends FormView {
    void openReceipt(OtpData otpData);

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
