/*
 * Sets DetailFragment's presenter field to the given detail presenter, overwriting any previous
 * one, with no other side effects.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.detail.DetailContract;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;

public final class DetailFragmentInjector {
	public static void setDetailPresenter(DetailFragment instance, DetailContract<DetailData> detailPresenter) {
		instance.presenter = detailPresenter;
	}
}
