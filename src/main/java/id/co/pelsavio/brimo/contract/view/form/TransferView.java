package id.co.pelsavio.brimo.contract.view.form;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransferInfo;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;

import java.util.List;

/**
 * A form screen that shows the customer's last transactions and, once the server has answered
 * an inquiry, opens the inquiry (confirmation) screen. The presenter reports under the names on
 * the left of each group; a screen overrides the name it shows the result with.
 */
public interface TransferView extends BaseView {

    // last transactions
    default void showHistory(List<ListMenuItem> history) {
        showTransactions(history);
    }

    default void showTransactions(List<ListMenuItem> history) {
    }

    default void setHistoryLoaded(boolean loaded) {
        setSkeletonVisible(loaded);
    }

    default void setHistoryVisible(boolean visible) {
        setSkeletonVisible(visible);
    }

    /** true once the content is there (the placeholder goes away), false while it loads. */
    default void setSkeletonVisible(boolean visible) {
    }

    default void onHidden() {
    }

    default void onReset() {
    }

    default void onLoadingFinished() {
    }

    /** The history (and saved list) reply arrived; the screen reads what it needs from it. */
    default void onHistoryLoaded(RestResponse response) {
        onDataLoaded(response);
        onResultLoaded(response);
        onBillListLoaded(response);
        onCategoriesLoaded(response);
        onListLoaded(response);
        onData(response);
        onSavedListLoaded(response);
        onProductsLoaded(response);
    }

    default void onEmptyResponse(RestResponse response) {
        onHistoryLoaded(response);
    }

    default void onDataLoaded(RestResponse response) {
    }

    default void onResultLoaded(RestResponse response) {
    }

    default void onBillListLoaded(RestResponse response) {
    }

    default void onCategoriesLoaded(RestResponse response) {
    }

    default void onListLoaded(RestResponse response) {
    }

    default void onData(RestResponse response) {
    }

    default void onSavedListLoaded(RestResponse response) {
    }

    default void onProductsLoaded(RestResponse response) {
    }

    default void showDataNotFound(String message) {
        showErrorMessage(message);
    }

    default void showCodeError(String message) {
        showErrorMessage(message);
    }

    /** Code 05: the server asks the customer to confirm / take note, shown as a warning. */
    default void showConfirmMessage(String message) {
        showWarning(message);
    }

    // inquiry answered: open the inquiry screen
    default void openInquiryScreen(BillingInquiry inquiry, String title, String name, boolean existed) {
    }

    default void showBillingInquiry(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showBillingDetail(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showTransferDetail(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showInquiryResult(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void onInquirySuccess(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void onSuccessGetInquiry(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showTransferConfirmation(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showTransferInfo(TransferInfo info) {
    }

    default void showTransfer(InsurancePaymentRequest request) {
    }
}
