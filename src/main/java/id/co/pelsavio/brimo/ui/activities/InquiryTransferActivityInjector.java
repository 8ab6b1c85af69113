/*
 * Assigns the given TransferPresenter to InquiryTransferActivity's presenter field in one plain
 * write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter;
import id.co.pelsavio.brimo.contract.view.form.TransferView;

public final class InquiryTransferActivityInjector {
    public static void setPresenter(InquiryTransferActivity target, TransferPresenter<TransferView> presenter) {
        target.presenter = presenter;
    }
}
