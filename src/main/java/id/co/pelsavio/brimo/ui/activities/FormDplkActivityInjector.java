/*
 * Assigns the given form presenter to FormDplkActivity's presenter field in one write, with no
 * check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.form.FormPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormDplkActivityInjector {
    public static void setPresenter(FormDplkActivity target, FormPresenter<FormView> presenter) {
        target.presenter = presenter;
    }
}
