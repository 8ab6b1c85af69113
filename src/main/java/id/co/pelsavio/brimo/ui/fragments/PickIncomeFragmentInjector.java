/*
 * Puts the given income-category presenter into PickIncomeFragment's presenter field; the single
 * assignment is all it does, with no validation.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelOne;
import id.co.pelsavio.brimo.contract.view.payment.IncomeCategory;

public final class PickIncomeFragmentInjector {
	public static void setPickIncomePresenter(PickIncomeFragment instance, ExtendedPanelOne<IncomeCategory> pickIncomePresenter) {
		instance.presenter = pickIncomePresenter;
	}
}
