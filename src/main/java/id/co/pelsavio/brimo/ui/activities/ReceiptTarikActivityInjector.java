/*
 * Assigns the given Presenter to ReceiptTarikActivity's presenter field in one write, with no
 * check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikView2;

public final class ReceiptTarikActivityInjector {
    public static void setPresenter(ReceiptTarikActivity target, Presenter<TarikView2> presenter) {
        target.presenter = presenter;
    }
}
