/*
 * Sets the activity's presenter field to the TelkomPresenter for FormView that is passed in,
 * without any null check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormTelkomActivityInjector {
    public static void injectDependency(FormTelkomActivity activity, TelkomPresenter<FormView> dependency) {
        activity.presenter = dependency;
    }
}
