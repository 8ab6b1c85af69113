/*
 * Stores the given budget presenter into AnggaranFragment's presenter field, replacing any earlier
 * value; nothing else is done.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;

public final class AnggaranFragmentInjector {
	public static void setBudgetPresenter(AnggaranFragment instance, PanelMessageable<BudgetItem> budgetPresenter) {
		instance.presenter = budgetPresenter;
	}
}
