/*
 * Assigns the given dashboard presenter to DashboardIBFragment's presenter field; it performs no
 * checks, so a null argument is stored as is.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardData;

public final class DashboardIBFragmentInjector {
	public static void setDashboardIBPresenter(DashboardIBFragment instance, DashboardIBContract<DashboardData> dashboardIBPresenter) {
		instance.presenter = dashboardIBPresenter;
	}
}
