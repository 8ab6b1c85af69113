package id.co.pelsavio.brimo.mvp.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransferConfirmation;

/**
 * Screen that checks a transfer destination (TambahDaftarTransferActivity) as its presenter drives it.
 */
public interface TambahTransferView extends BaseView {
    void showConfirmation(TransferConfirmation confirmation);
    default void showInvalidCode(String message) {
        showErrorMessage(message);
    }
}
