package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * The finance notes screen header with this month's income and expense totals.
 */
public interface PollingView extends BaseView {
    void showExpenseTotal(long amount);

    void clearExpenseTotal();

    void showIncomeTotal(long amount);

    void clearIncomeTotal();
}
