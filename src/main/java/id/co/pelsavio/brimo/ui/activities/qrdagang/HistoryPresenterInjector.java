/*
 * Stores a given history presenter directly in a HistoryMerchantActivity's presenter field, which
 * works only because both classes share a package.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import id.co.pelsavio.brimo.contract.presenter.transfer.HistoryPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.HistoryView;

public final class HistoryPresenterInjector {

    public static void injectPresenter(HistoryMerchantActivity activity,
                                       HistoryPresenter<HistoryView> presenter) {
        activity.presenter = presenter;
    }
}
