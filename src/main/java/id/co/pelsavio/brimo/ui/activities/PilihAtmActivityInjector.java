/*
 * Sets the activity's presenter field to the AtmPresenter for AtmView, and that field must stay
 * reachable from this package.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.AtmPresenter;
import id.co.pelsavio.brimo.contract.view.payment.AtmView;

public final class PilihAtmActivityInjector {
    public static void injectDependency(PilihAtmActivity activity, AtmPresenter<AtmView> dependency) {
        activity.presenter = dependency;
    }
}
