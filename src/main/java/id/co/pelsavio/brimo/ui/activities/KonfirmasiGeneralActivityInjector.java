/*
 * Assigns the given confirmation PaymentPresenter to KonfirmasiGeneralActivity's presenter field
 * in one write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.confirmation.PaymentPresenter;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;

public final class KonfirmasiGeneralActivityInjector {
    public static void setPresenter(KonfirmasiGeneralActivity target, PaymentPresenter<ActionListener> presenter) {
        target.presenter = presenter;
    }
}
