/*
 * Assigns a concrete TelevisiPresenterImpl for FormView, not an interface type, to the activity's
 * presenter field without a check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisiPresenterImpl;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormTelevisiActivityInjector {
    public static void injectDependency(FormTelevisiActivity activity, TelevisiPresenterImpl<FormView> dependency) {
        activity.presenter = dependency;
    }
}
