package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.DateRange;

/**
 * The form for a new income note.
 */
public interface IncomeItem extends BaseView {
    long getCategoryId();

    long getAmount();

    String getNote();

    DateRange getDate();

    void showMessage(String message);

    void showSnackbar(String text);

    void finishWithResult(long resultId);
}
