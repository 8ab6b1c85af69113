package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.mutation.BillPresenterContract;
import id.co.pelsavio.brimo.mvp.view.mutation.BillView;

/**
 * Writes the presenter straight into the fragment field, so that field must stay visible within
 * this package.
 */
public final class DetailMutasiFragmentInjector {
	public static void setMutasiPresenter(DetailMutasiFragment instance, BillPresenterContract<BillView> mutasiPresenter) {
		instance.mutasiPresenter = mutasiPresenter;
	}
}
