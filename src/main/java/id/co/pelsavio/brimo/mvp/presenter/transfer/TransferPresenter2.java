package id.co.pelsavio.brimo.mvp.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * Status of a pending transfer: asks the check-status URL again about the transaction
 * (requestInquiry from the fast menu, requestDataInquiry when logged in).
 */
public interface TransferPresenter2<V extends BaseView> extends BasePresenter<V> {
    boolean isProcessing();
    void requestInquiry(TransactionReport transaction, String reference, PaymentRequest payment);
    void requestDataInquiry(TransactionReport transaction, String reference, PaymentRequest payment);
}
