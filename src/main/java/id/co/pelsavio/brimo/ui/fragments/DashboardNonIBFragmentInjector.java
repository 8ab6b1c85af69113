/*
 * Assigns the given presenter to DashboardNonIBFragment's presenter field; it takes the same
 * contract type that DashboardIBFragmentInjector uses.
 */
package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardData;

public final class DashboardNonIBFragmentInjector {
	public static void injectPresenter(DashboardNonIBFragment instance, DashboardIBContract<DashboardData> dashboardNonIBPresenter) {
		instance.presenter = dashboardNonIBPresenter;
	}
}
