/*
 * Assigns the given TarikPresenter to KonfirmasiTarikActivity's presenter field in one plain
 * write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.tarik.TarikPresenter;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView;

public final class KonfirmasiTarikActivityInjector {
    public static void setPresenter(KonfirmasiTarikActivity target, TarikPresenter<TarikView> presenter) {
        target.presenter = presenter;
    }
}
