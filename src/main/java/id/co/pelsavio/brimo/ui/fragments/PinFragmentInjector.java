/*
 * Each static method writes one dependency into a PinFragment field: a divider decoration, two
 * grid layout managers, two adapters and the presenter. They are independent plain assignments, so
 * their order does not matter and each call replaces the previous value.
 */
package id.co.pelsavio.brimo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.contract.presenter.PinContract;

public final class PinFragmentInjector {
	public static void setDividerDecoration(PinFragment instance, RecyclerView.ItemDecoration dividerDecoration) {
		instance.itemDecoration = dividerDecoration;
	}

	/**
	 * Fills hiddenLayoutManager. setKeypadAdapter below fills hiddenPinAdapter, so both of these
	 * setters target the hidden fields.
	 */
	public static void setKeypadLayoutManager(PinFragment instance, GridLayoutManager keypadLayoutManager) {
		instance.hiddenLayoutManager = keypadLayoutManager;
	}

	public static void setKeypadAdapter(PinFragment instance, PinDotAdapter keypadAdapter) {
		instance.hiddenPinAdapter = keypadAdapter;
	}

	/**
	 * Fills masukkanPinAdapter with a PinAdapter. setPinLayoutManager below fills the matching
	 * masukkanLayoutManager.
	 */
	public static void setPinDotsAdapter(PinFragment instance, PinAdapter pinDotsAdapter) {
		instance.masukkanPinAdapter = pinDotsAdapter;
	}

	public static void setPinLayoutManager(PinFragment instance, GridLayoutManager pinLayoutManager) {
		instance.masukkanLayoutManager = pinLayoutManager;
	}

	public static void setPinPresenter(PinFragment instance, PinContract<Object> pinPresenter) {
		instance.pinPresenter = pinPresenter;
	}
}
