package id.co.pelsavio.brimo.mvp.view.qrdagang;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.MerchantListResponse;
import id.co.pelsavio.brimo.model.MerchantResponse;
import id.co.pelsavio.brimo.model.TransactionDetail2;
import java.util.List;

/**
 * QR merchant dashboard screen (DashboardMerchantFragment) as its presenter drives it.
 */
public interface DashboardPresenter extends BaseView {
    void onMerchantListLoaded(MerchantListResponse response);
    void onMerchantDetailLoaded(MerchantResponse response);
    void onHistoryLoaded(List<TransactionDetail2> transactions);
    void onHistoryEmpty();
    void showQrMessage(String message);
    void showFailedDialog(String message);
    default void showMerchantList(MerchantListResponse response) {
        onMerchantListLoaded(response);
    }
    default void showMerchantAccount(MerchantResponse response) {
        onMerchantDetailLoaded(response);
    }
    default void showTransactions(List<TransactionDetail2> transactions) {
        onHistoryLoaded(transactions);
    }
    default void onTransactionsEmpty() {
        onHistoryEmpty();
    }
    default void onMerchantListEmpty(String message) {
        showQrMessage(message);
    }
    default void onTransactionError(String message) {
        showFailedDialog(message);
    }
}
