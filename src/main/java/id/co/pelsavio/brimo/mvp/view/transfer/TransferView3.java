package id.co.pelsavio.brimo.mvp.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * Screen of a pending transfer (PendingTransferBankLainActivity) as its presenter drives it.
 */
public interface TransferView3 extends BaseView {
    void showReport(TransactionReport report);
    void showStatusError(RestResponse response);
}
