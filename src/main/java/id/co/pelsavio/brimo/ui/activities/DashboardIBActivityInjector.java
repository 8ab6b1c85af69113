/*
 * Gives the activity its DashboardContract for DashboardIBView by a plain assignment to presenter,
 * with no check on the argument.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView;

public final class DashboardIBActivityInjector {
    public static void injectDependency(DashboardIBActivity activity, DashboardContract<DashboardIBView> dependency) {
        activity.presenter = dependency;
    }
}
