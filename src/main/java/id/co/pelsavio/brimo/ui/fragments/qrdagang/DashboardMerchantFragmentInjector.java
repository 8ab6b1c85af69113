package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import id.co.pelsavio.brimo.mvp.presenters.qrdagang.DashboardPresenter;
import id.co.pelsavio.brimo.mvp.providers.qrdagang.DashboardProvider;

public final class DashboardMerchantFragmentInjector {
    /**
     * Stores the provider itself, not a presenter. The field is package-visible, so this class
     * must stay in the same package.
     */
    public static void injectPresenter(DashboardMerchantFragment fragment, DashboardProvider<DashboardPresenter> presenterProvider) {
        fragment.presenter = presenterProvider;
    }
}
