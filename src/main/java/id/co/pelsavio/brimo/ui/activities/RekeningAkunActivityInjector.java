/*
 * Assigns the given RekeningAkunPresenter to RekeningAkunActivity's presenter field in one plain
 * write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningAkunPresenter;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningAkunView;

public final class RekeningAkunActivityInjector {
    public static void setPresenter(RekeningAkunActivity target, RekeningAkunPresenter<RekeningAkunView> presenter) {
        target.presenter = presenter;
    }
}
