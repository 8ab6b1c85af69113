/*
 * Sets the activity's presenter field to the BillPresenterContract for BillView and stores the
 * given reference unchanged.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract;
import id.co.pelsavio.brimo.contract.view.mutasi.BillView;

public final class MutasiActivityInjector {
    public static void injectDependency(MutasiActivity activity, BillPresenterContract<BillView> dependency) {
        activity.presenter = dependency;
    }
}
