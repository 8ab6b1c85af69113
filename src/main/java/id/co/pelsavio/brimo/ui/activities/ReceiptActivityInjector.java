/*
 * Assigns the given ViewPresenter to ReceiptActivity's presenter field in one write, with no check
 * on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.presenter.confirmation.ViewPresenter;

public final class ReceiptActivityInjector {
    public static void setPresenter(ReceiptActivity target, ViewPresenter<BaseView> presenter) {
        target.presenter = presenter;
    }
}
