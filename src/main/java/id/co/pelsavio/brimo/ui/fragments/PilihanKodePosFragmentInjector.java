package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.postalcode.BasePresenter2;
import id.co.pelsavio.brimo.mvp.view.postalcode.KodePosView;

/**
 * Writes the presenter straight into the fragment field, so that field must stay visible within
 * this package.
 */
public final class PilihanKodePosFragmentInjector {
	public static void setPostalCodePresenter(PilihanKodePosFragment instance, BasePresenter2<KodePosView> postalCodePresenter) {
		instance.presenter = postalCodePresenter;
	}
}
