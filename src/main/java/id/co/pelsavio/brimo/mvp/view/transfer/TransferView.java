package id.co.pelsavio.brimo.mvp.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransferInfo;

/**
 * Inquiry screen of the old transfer flow (InquiryTransferActivity) as its presenter drives it.
 */
public interface TransferView extends BaseView {
    void showTransferInfo(TransferInfo transferInfo);
}
