package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.tarik.Presenter;
import id.co.pelsavio.brimo.mvp.view.tarik.ReceiptView;

/**
 * Only assigns the field, so the field in ReceiptTarikActivity cannot be made private.
 */
public final class ReceiptTarikActivityInjector {
    public static void setPresenter(ReceiptTarikActivity target, Presenter<ReceiptView> presenter) {
        target.presenter = presenter;
    }
}
