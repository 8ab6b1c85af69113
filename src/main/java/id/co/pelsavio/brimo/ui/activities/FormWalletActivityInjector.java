/*
 * Writes the FormWalletContract typed to FormView into the activity's presenter field, and a null
 * argument passes through unchecked.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.formwallet.FormWalletContract;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormWalletActivityInjector {
    public static void injectDependency(FormWalletActivity activity, FormWalletContract<FormView> dependency) {
        activity.presenter = dependency;
    }
}
