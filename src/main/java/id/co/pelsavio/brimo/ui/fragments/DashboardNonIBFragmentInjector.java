package id.co.pelsavio.brimo.ui.fragments;

import id.co.pelsavio.brimo.mvp.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.mvp.view.dashboard.DashboardData;

/**
 * Uses the same DashboardIBContract type as the IB fragment, in its own field.
 */
public final class DashboardNonIBFragmentInjector {
	public static void setDashboardNonIBPresenter(DashboardNonIBFragment instance, DashboardIBContract<DashboardData> dashboardNonIBPresenter) {
		instance.dashboardNonIBPresenter = dashboardNonIBPresenter;
	}
}
