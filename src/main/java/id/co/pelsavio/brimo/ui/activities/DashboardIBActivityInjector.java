package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardIBView;

/**
 * Writes the dashboard presenter into the activity field without checks.
 */
public final class DashboardIBActivityInjector {
    public static void injectDependency(DashboardIBActivity activity, DashboardContract<DashboardIBView> dependency) {
        activity.presenter = dependency;
    }
}
