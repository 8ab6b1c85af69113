/*
 * Stores a PresenterHolder typed to CeriaView in the activity's presenter field, a field named
 * presenter rather than presenterHolder.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.ceria.CeriaView;

public final class DaftarCcActivityInjector {
    public static void injectDependency(DaftarCcActivity activity, PresenterHolder<CeriaView> dependency) {
        activity.presenter = dependency;
    }
}
