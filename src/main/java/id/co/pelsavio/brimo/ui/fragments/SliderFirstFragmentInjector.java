package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.slider.HomePresenter;
import id.co.pelsavio.brimo.ui.callback.login.ErrorListener;

/**
 * Writes the presenter straight into the fragment field, so that field must stay visible within
 * this package.
 */
public final class SliderFirstFragmentInjector {
	public static void setSliderPresenter(SliderFirstFragment instance, HomePresenter<ErrorListener> sliderPresenter) {
		instance.sliderPresenter = sliderPresenter;
	}
}
