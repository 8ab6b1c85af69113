/*
 * Assigns the DplkComponent for DplkPresenter to the activity's presenter field, and a null
 * argument is stored as it was given.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkComponent;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkPresenter;

public final class TambahDplkActivityInjector {
    public static void injectDependency(TambahDplkActivity activity, DplkComponent<DplkPresenter> dependency) {
        activity.presenter = dependency;
    }
}
