/*
 * Assigns the given InquiryQrPresenter to InquiryQrActivity's presenter field in one plain write,
 * with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.qr.InquiryQrPresenter;
import id.co.pelsavio.brimo.contract.view.qr.ConfirmationView;

public final class InquiryQrActivityInjector {
    public static void setPresenter(InquiryQrActivity target, InquiryQrPresenter<ConfirmationView> presenter) {
        target.presenter = presenter;
    }
}
