/*
 * Sets the activity's presenter field to the given LoanActions for BrizziView, overwriting
 * whatever the field held before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanActions;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;

public final class CekBrizziDuaActivityInjector {
    public static void injectDependency(CekBrizziDuaActivity activity, LoanActions<BrizziView> dependency) {
        activity.presenter = dependency;
    }
}
