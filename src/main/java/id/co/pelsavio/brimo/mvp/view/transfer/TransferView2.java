package id.co.pelsavio.brimo.mvp.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillPaymentResponse;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * Confirmation screen of the old transfer flow (KonfirmasiTransferActivity) as its presenter drives it.
 */
public interface TransferView2 extends BaseView {
    void showReceipt(TransactionReport report);
    void showConfirmationDetail(BillPaymentResponse payment, String categoryId, int amount, String referenceNumber, String destinationAccount, String bankName);
    void showBlocked(String message);
}
