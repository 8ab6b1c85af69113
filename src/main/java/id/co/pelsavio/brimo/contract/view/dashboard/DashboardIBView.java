package id.co.pelsavio.brimo.contract.view.dashboard;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Dashboard screen (bottom tabs): told when the logout is done.
 */
public interface DashboardIBView extends BaseView {

    /** Logged out: back to the fast menu. */
    void openFastMenu2(String message);

    default void onDashboardLoaded(String message) {
        openFastMenu2(message);
    }
}
