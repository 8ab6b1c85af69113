/*
 * Stores the supplied DashboardProvider in the fragment's presenter field; the provider is
 * assigned as is, not invoked, and the caller decides when.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import id.co.pelsavio.brimo.mvp.view.qrdagang.DashboardPresenter;
import id.co.pelsavio.brimo.mvp.presenter.qrdagang.DashboardProvider;

public final class DashboardMerchantFragmentInjector {
    public static void injectPresenter(DashboardMerchantFragment fragment, DashboardProvider<DashboardPresenter> presenterProvider) {
        fragment.presenter = presenterProvider;
    }
}
