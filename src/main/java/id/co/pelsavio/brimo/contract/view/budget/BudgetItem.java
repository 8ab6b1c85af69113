package id.co.pelsavio.brimo.contract.view.budget;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.Transaction;
import id.co.pelsavio.brimo.data.TransactionSummary;

/**
 * The report tab of the finance notes: totals, savings share, budget rows and per-category expenses.
 */
public interface BudgetItem extends BaseView {
    void setIncomeTotal(long amount);

    void setExpenseTotal(long amount);

    void updateTotals(long incomeTotal, long expenseTotal);

    void updateSavingsPercent(long totalIncome, long totalExpense);

    void showEmptyTransactions();

    void addExpense(TransactionSummary item);

    void addBudgetItem(Transaction item);

    void onVisibilityChanged(boolean visible);

    void onHiddenChanged(boolean hidden);
}
