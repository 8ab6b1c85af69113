/*
 * Stores the LoanStatusView typed to TapBrizziView in the activity's presenter field, which must
 * remain visible to this package.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView;
import id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziView;

public final class TapBrizziAktivasiNonUserActivityInjector {
    public static void injectDependency(TapBrizziAktivasiNonUserActivity activity, LoanStatusView<TapBrizziView> dependency) {
        activity.presenter = dependency;
    }
}
