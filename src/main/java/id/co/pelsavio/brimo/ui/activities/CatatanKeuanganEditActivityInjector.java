/*
 * Assigns the PanelDismissable for CatatanView to the activity's presenter field, and a null
 * argument is stored as it is, unchecked.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelDismissable;
import id.co.pelsavio.brimo.contract.view.budget.CatatanView;

public final class CatatanKeuanganEditActivityInjector {
    public static void injectDependency(CatatanKeuanganEditActivity activity, PanelDismissable<CatatanView> dependency) {
        activity.presenter = dependency;
    }
}
