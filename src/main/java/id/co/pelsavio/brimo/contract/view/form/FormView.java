package id.co.pelsavio.brimo.contract.view.form;

import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.model.MenuItem2;

import java.util.List;

/**
 * A form screen with the customer's saved list (favourites) besides the last transactions. The
 * presenter reports under the first name of each group; a screen overrides the name it handles.
 */
public interface FormView extends TransferView {

    // saved list
    default void showSavedList(List<MenuItem2> saved) {
        setSavedItems(saved);
        showSavedItems(saved);
    }

    default void setSavedItems(List<MenuItem2> saved) {
    }

    default void showSavedItems(List<MenuItem2> saved) {
    }

    default void showLastTransactions(List<ListMenuItem> history) {
    }

    @Override
    default void showTransactions(List<ListMenuItem> history) {
        showLastTransactions(history);
    }

    /** A saved item was renamed, (un)marked as favourite or deleted on the server. */
    default void onSavedItemUpdated(MenuItem2 item, int position, int type) {
        onFavoriteSuccess(item, position, type);
        onFavoriteUpdated(item, position, type);
        onItemOption(item, type, position);
        showOptionDialog(item, type, position);
    }

    default void onFavoriteSuccess(MenuItem2 item, int position, int type) {
    }

    default void onFavoriteUpdated(MenuItem2 item, int position, int type) {
    }

    default void onItemOption(MenuItem2 item, int action, int position) {
    }

    default void showOptionDialog(MenuItem2 item, int action, int position) {
    }

    // the form's own hooks (the form activities get the first two from BaseFormNosavedActivity)
    default int getLayoutResId() {
        return 0;
    }

    default TransferForm buildFormData() {
        return null;
    }

    default int getTransferType() {
        return 0;
    }

    default void setStaticLabels() {
    }

    default void openAddAlias() {
    }


    // inquiry answered
    default void showInquiry(BillingInquiry inquiry) {
        openInquiryScreen(inquiry, null, null, false);
    }

    default void showInquiry(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiry(inquiry, title, name, existed);
    }

    default void openInquiry(BillingInquiry inquiry, String title, String name, boolean existed) {
        openInquiryScreen(inquiry, title, name, existed);
    }

    default void showAccountError(String message) {
        showErrorMessage(message);
    }

    default void onErrorMessage2(String message) {
        showErrorMessage(message);
    }

    default void setLoading(boolean loading) {
        if (loading) showLoading();
        else hideLoading();
    }
}
