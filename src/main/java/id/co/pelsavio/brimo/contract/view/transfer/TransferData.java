package id.co.pelsavio.brimo.contract.view.transfer;

import id.co.pelsavio.brimo.model.TransferDataResponse;
import id.co.pelsavio.brimo.mvp.view.transfer.TambahTransferView;

/**
 * Transfer form of the old transfer flow (FormTransferActivity, TransferFragment) as its presenter
 * drives it.
 */
public interface TransferData extends TambahTransferView {
    void showTransferData(TransferDataResponse response);
    void showInvalidCode(String message);
}
