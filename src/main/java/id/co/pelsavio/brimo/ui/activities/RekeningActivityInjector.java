/*
 * Assigns the given RekeningPresenter to RekeningActivity's presenter field in one plain write,
 * with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;

public final class RekeningActivityInjector {
    public static void setPresenter(RekeningActivity target, RekeningPresenter<RekeningView> presenter) {
        target.presenter = presenter;
    }
}
