/*
 * Writes the BillPanel typed to DaftarPresenter into the activity's presenter field and does no
 * check on the argument.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.bill.BillPanel;
import id.co.pelsavio.brimo.mvp.view.pulsa.DaftarPresenter;

public final class PendingPulsaActivityInjector {
    public static void injectDependency(PendingPulsaActivity activity, BillPanel<DaftarPresenter> dependency) {
        activity.presenter = dependency;
    }
}
