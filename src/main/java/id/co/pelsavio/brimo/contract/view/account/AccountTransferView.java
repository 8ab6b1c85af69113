package id.co.pelsavio.brimo.contract.view.account;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New BRIVA number (TambahDaftarBrivaActivity): shows the bill the inquiry returned; a refusal with code
 * "05" (showWarning) opens the wallet-feature notice.
 */
public interface AccountTransferView extends BaseView {
    void onInquiryResult(BillingInquiry billingInquiry);

    void showWalletDialog(String error);

    default void showInquiry(BillingInquiry billingInquiry) {
        onInquiryResult(billingInquiry);
    }

    @Override
    default void showWarning(String message) {
        showWalletDialog(message);
    }
}
