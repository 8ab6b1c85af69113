package id.co.pelsavio.brimo.mvp.view.pulsa;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransactionReport;

/**
 * Pending top-up re-check (PendingPulsaActivity): the receipt when the top-up went through, a failure
 * dialog otherwise.
 */
public interface DaftarPresenter extends BaseView {
    void onTransactionSuccess(TransactionReport transactionReport);

    void onTransactionFailed(String errorMessage);

    void onTransactionError(String errorMessage);
}
