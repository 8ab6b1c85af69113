/*
 * Puts the given PanelNavigable typed to CategoryView into the activity's presenter field, and a
 * later call overwrites it.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelNavigable;
import id.co.pelsavio.brimo.contract.view.panel.CategoryView;

public final class CatatanKeuanganDetailActivityInjector {
    public static void injectDependency(CatatanKeuanganDetailActivity activity, PanelNavigable<CategoryView> dependency) {
        activity.presenter = dependency;
    }
}
