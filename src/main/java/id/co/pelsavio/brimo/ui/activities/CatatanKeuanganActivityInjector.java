/*
 * Stores the supplied PanelPlain for PollingView in the activity's presenter field, replacing any
 * earlier value without a null check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelPlain;
import id.co.pelsavio.brimo.contract.view.budget.PollingView;

public final class CatatanKeuanganActivityInjector {
    public static void injectDependency(CatatanKeuanganActivity activity, PanelPlain<PollingView> dependency) {
        activity.presenter = dependency;
    }
}
