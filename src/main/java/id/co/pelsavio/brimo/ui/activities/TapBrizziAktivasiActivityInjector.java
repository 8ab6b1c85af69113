/*
 * Sets the activity's presenter field to the LoanPanelAlt for TapBrizziPrepaidView and stores the
 * given reference without any check on it.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanelAlt;
import id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziPrepaidView;

public final class TapBrizziAktivasiActivityInjector {
    public static void injectDependency(TapBrizziAktivasiActivity activity, LoanPanelAlt<TapBrizziPrepaidView> dependency) {
        activity.presenter = dependency;
    }
}
