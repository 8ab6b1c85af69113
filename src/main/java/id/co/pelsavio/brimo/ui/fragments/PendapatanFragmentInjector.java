/*
 * Assigns the given income presenter to PendapatanFragment's presenter field, overwriting any
 * earlier value and performing no other work.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelReloadable;
import id.co.pelsavio.brimo.contract.view.budget.IncomeItem;

public final class PendapatanFragmentInjector {
	public static void setIncomePresenter(PendapatanFragment instance, PanelReloadable<IncomeItem> incomePresenter) {
		instance.presenter = incomePresenter;
	}
}
