/*
 * Assigns the given AccountPanel presenter to InquiryGeneralOpenActivity's presenter field in one
 * plain write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.account.AccountPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class InquiryGeneralOpenActivityInjector {
    public static void setPresenter(InquiryGeneralOpenActivity target, AccountPanel<InquiryView> presenter) {
        target.presenter = presenter;
    }
}
