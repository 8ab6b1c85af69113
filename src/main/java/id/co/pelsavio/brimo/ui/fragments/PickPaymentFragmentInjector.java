/*
 * Puts the given payment-method presenter into PickPaymentFragment's presenter field; it is a bare
 * assignment, so repeated calls leave only the last presenter.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.extended.ExtendedPanelThree;
import id.co.pelsavio.brimo.contract.view.payment.PaymentMethod;

public final class PickPaymentFragmentInjector {
	public static void setPickPaymentPresenter(PickPaymentFragment instance, ExtendedPanelThree<PaymentMethod> pickPaymentPresenter) {
		instance.presenter = pickPaymentPresenter;
	}
}
