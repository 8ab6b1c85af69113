/*
 * Fills the activity's presenterHolder field, not a field named presenter, with the
 * PresenterHolder typed to CeriaView.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.ceria.CeriaView;

public final class CeriaActivityInjector {
    public static void injectDependency(CeriaActivity activity, PresenterHolder<CeriaView> presenterHolder) {
        activity.presenterHolder = presenterHolder;
    }
}
