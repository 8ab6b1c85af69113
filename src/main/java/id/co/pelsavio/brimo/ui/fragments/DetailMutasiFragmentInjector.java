/*
 * Sets DetailMutasiFragment's presenter field to the given bill presenter; the assignment is its
 * only effect and performs no null check.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract;
import id.co.pelsavio.brimo.contract.view.mutasi.BillView;

public final class DetailMutasiFragmentInjector {
	public static void setMutasiPresenter(DetailMutasiFragment instance, BillPresenterContract<BillView> mutasiPresenter) {
		instance.presenter = mutasiPresenter;
	}
}
