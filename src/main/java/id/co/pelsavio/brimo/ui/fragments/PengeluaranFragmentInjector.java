/*
 * Assigns the given expense presenter to PengeluaranFragment's presenter field; a later call
 * replaces it and a null argument is stored unchanged.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelRefreshable;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseItem;

public final class PengeluaranFragmentInjector {
	public static void setExpensePresenter(PengeluaranFragment instance, PanelRefreshable<ExpenseItem> expensePresenter) {
		instance.presenter = expensePresenter;
	}
}
