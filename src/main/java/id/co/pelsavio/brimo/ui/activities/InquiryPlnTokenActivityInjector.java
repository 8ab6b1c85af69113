/*
 * Assigns the given PaymentPanel to InquiryPlnTokenActivity's inquiryPresenter field, which is
 * named differently from the presenter field the other activities use.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class InquiryPlnTokenActivityInjector {
    public static void setInquiryPresenter(InquiryPlnTokenActivity target, PaymentPanel<InquiryView> inquiryPresenter) {
        target.inquiryPresenter = inquiryPresenter;
    }
}
