package id.co.pelsavio.brimo.contract.view.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.TransactionSummary;

/**
 * Transaction history of a period (merchant history).
 */
public interface HistoryView extends BaseView {

    void onHistoryLoaded(TransactionSummary history);

    void showEmptyState();

    default void showHistory(TransactionSummary history) {
        onHistoryLoaded(history);
    }

    default void onHistoryEmpty() {
        showEmptyState();
    }
}
