/*
 * Puts the TransferDetailView typed to FormView into the activity's presenter field, and each call
 * replaces the previous value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormAsuransiActivityInjector {
    public static void injectDependency(FormAsuransiActivity activity, TransferDetailView<FormView> dependency) {
        activity.presenter = dependency;
    }
}
