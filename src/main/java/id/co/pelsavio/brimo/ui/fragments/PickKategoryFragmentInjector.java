/*
 * Puts the given expense-category presenter into PickKategoryFragment's presenter field; nothing
 * is validated, and each call overwrites whatever presenter was set before.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelTwo;
import id.co.pelsavio.brimo.contract.view.payment.ExpenseCategory;

public final class PickKategoryFragmentInjector {
	public static void setPickCategoryPresenter(PickKategoryFragment instance, ExtendedPanelTwo<ExpenseCategory> pickCategoryPresenter) {
		instance.presenter = pickCategoryPresenter;
	}
}
