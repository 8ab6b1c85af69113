/*
 * Places the ITransferPresenter for FormView in the activity's presenter field, replacing any
 * value that an earlier call set there.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormTransferAliasActivityInjector {
    public static void injectDependency(FormTransferAliasActivity activity, ITransferPresenter<FormView> dependency) {
        activity.presenter = dependency;
    }
}
