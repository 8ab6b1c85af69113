package id.co.pelsavio.brimo.contract.view.qr;

import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.QrResponse;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * QR shown to the merchant: paid (report), still waiting (new expiry), failed, or cancelled.
 */
public interface ConfirmationView extends FormView {
    void onGenerateRequest(QrResponse response);

    void onTransactionStatus(TransactionReport trxReport);

    void onTransactionFailed(String trxError);

    void onStopPolling();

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
