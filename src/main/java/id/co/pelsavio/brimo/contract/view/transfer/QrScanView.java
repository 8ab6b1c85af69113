package id.co.pelsavio.brimo.contract.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * QR merchant scanner: the receipt of a paid QR code, or the reason it was refused.
 */
public interface QrScanView extends BaseView {

    void onPaymentReceipt(TransactionReport report);

    void onPaymentError(String message);

    default void showPaymentReport(TransactionReport report) {
        onPaymentReceipt(report);
    }
}
