/*
 * Assigns the DplkPresenter for DplkView to the activity's presenter field, and any later call
 * overwrites the stored value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.dplk.DplkPresenter;
import id.co.pelsavio.brimo.mvp.view.dplk.DplkView;

public final class InfoDplkActivityInjector {
    public static void injectDependency(InfoDplkActivity activity, DplkPresenter<DplkView> dependency) {
        activity.presenter = dependency;
    }
}
