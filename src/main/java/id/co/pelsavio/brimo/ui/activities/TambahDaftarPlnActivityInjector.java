/*
 * Assigns the PaymentCallbacks typed to PaymentView to the activity's presenter field, and nothing
 * checks the argument beforehand.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PaymentCallbacks;
import id.co.pelsavio.brimo.mvp.view.pln.PaymentView;

public final class TambahDaftarPlnActivityInjector {
    public static void injectDependency(TambahDaftarPlnActivity activity, PaymentCallbacks<PaymentView> dependency) {
        activity.presenter = dependency;
    }
}
