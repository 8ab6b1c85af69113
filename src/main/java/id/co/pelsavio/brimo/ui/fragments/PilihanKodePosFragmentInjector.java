/*
 * Stores the given ValueSubmitContract presenter into PilihanKodePosFragment's presenter field;
 * the method only assigns, performing no checks, and a later call replaces the earlier presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ValueSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ValueSubmitView;

public final class PilihanKodePosFragmentInjector {
	public static void setPostalCodePresenter(PilihanKodePosFragment instance, ValueSubmitContract<ValueSubmitView> postalCodePresenter) {
		instance.presenter = postalCodePresenter;
	}
}
