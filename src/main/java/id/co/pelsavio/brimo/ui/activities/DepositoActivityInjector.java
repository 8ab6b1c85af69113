/*
 * Assigns the CicilanComponent parameterised by CicilanPresenter to the activity's presenter field
 * and stores the argument without any check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.deposito.CicilanComponent;
import id.co.pelsavio.brimo.mvp.view.deposito.CicilanPresenter;

public final class DepositoActivityInjector {
    public static void injectDependency(DepositoActivity activity, CicilanComponent<CicilanPresenter> dependency) {
        activity.presenter = dependency;
    }
}
