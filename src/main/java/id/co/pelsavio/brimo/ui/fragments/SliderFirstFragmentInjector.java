/*
 * Assigns the given greeting presenter, typed for an ErrorListener view, to SliderFirstFragment's
 * presenter field, replacing any earlier one.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.fastmenu.IGreetingPresenter;
import id.co.pelsavio.brimo.ui.callback.login.ErrorListener;

public final class SliderFirstFragmentInjector {
	public static void setSliderPresenter(SliderFirstFragment instance, IGreetingPresenter<ErrorListener> sliderPresenter) {
		instance.presenter = sliderPresenter;
	}
}
