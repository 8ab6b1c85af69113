package id.co.pelsavio.brimo.mvp.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Confirmation of a transfer in the old transfer flow: sends the PIN-confirmed transfer.
 */
public interface KonfirmasiTransferPresenter<V extends BaseView> extends BasePresenter<V> {
    void submitTransfer(String referenceNumber, String pin, String categoryId, boolean showReceipt, int amount, String bankName, String destinationAccount, String note);
}
