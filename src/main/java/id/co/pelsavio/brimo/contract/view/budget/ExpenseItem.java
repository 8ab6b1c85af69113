package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.DateRange;

/**
 * The form for a new expense note.
 */
public interface ExpenseItem extends BaseView {
    long getCategoryId();

    long getAmount();

    String getNote();

    DateRange getDate();

    long getPaymentId();

    void showMessage(String message);

    void showSnackbar(String text);

    void finishWithResult(long resultID);
}
