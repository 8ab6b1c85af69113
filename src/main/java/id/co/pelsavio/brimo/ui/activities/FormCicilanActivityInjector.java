/*
 * Assigns the given payment presenter to FormCicilanActivity's presenter field in one plain write,
 * with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.cicilan.PaymentPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormCicilanActivityInjector {
    public static void setPresenter(FormCicilanActivity target, PaymentPresenter<FormView> presenter) {
        target.presenter = presenter;
    }
}
