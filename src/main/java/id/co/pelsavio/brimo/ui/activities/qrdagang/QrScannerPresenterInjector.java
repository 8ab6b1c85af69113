/*
 * Stores a given scan presenter directly in a QrScannerActivity's paymentPresenter field, the same
 * field that initPresenter otherwise fills through @Inject.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import id.co.pelsavio.brimo.contract.presenter.transfer.QrScanPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.QrScanView;

public final class QrScannerPresenterInjector {

    public static void injectPresenter(QrScannerActivity activity,
                                       QrScanPresenter<QrScanView> presenter) {
        activity.paymentPresenter = presenter;
    }
}
