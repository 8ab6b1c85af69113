/*
 * Assigns the given PanelFlagged income-transaction presenter to TransaksiPemasukanFragment's
 * presenter field; it does nothing besides this assignment, so null and repeated calls are stored
 * as given.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelFlagged;
import id.co.pelsavio.brimo.contract.view.budget.IncomeTransaction;

public final class TransaksiPemasukanFragmentInjector {
	public static void setIncomeTransactionPresenter(TransaksiPemasukanFragment instance, PanelFlagged<IncomeTransaction> incomeTransactionPresenter) {
		instance.presenter = incomeTransactionPresenter;
	}
}
