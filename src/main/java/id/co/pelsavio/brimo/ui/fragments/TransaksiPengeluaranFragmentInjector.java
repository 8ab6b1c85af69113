/*
 * Assigns the given PanelTagged expense-transaction presenter to TransaksiPengeluaranFragment's
 * presenter field; the lone assignment performs no checks and each call replaces the earlier
 * value.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction;

public final class TransaksiPengeluaranFragmentInjector {
	public static void setExpenseTransactionPresenter(TransaksiPengeluaranFragment instance, PanelTagged<ExpenseTransaction> expenseTransactionPresenter) {
		instance.presenter = expenseTransactionPresenter;
	}
}
