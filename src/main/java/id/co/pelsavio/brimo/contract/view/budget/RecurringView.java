package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.DateRange;

/**
 * The form for a new budget (category, amount and period).
 */
public interface RecurringView extends BaseView {
    long getCategoryId();

    String getCategoryName();

    String getCategoryType();

    long getAmount();

    DateRange getPeriod();

    void showMessage(String msg);

    void onSuccess(long income);
}
