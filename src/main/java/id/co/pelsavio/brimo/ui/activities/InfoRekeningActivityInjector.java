/*
 * Sets the activity's presenter field to the RekeningPresenter for RekeningView, and the argument
 * is neither checked nor copied.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.inforekening.RekeningPresenter;
import id.co.pelsavio.brimo.contract.view.inforekening.RekeningView;

public final class InfoRekeningActivityInjector {
    public static void injectDependency(InfoRekeningActivity activity, RekeningPresenter<RekeningView> dependency) {
        activity.presenter = dependency;
    }
}
