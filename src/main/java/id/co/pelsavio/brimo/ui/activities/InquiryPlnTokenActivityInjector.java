package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PaymentPanel;

/**
 * This activity's field is inquiryPresenter, not presenter, and the setter name follows the field.
 */
public final class InquiryPlnTokenActivityInjector {
    public static void setInquiryPresenter(InquiryPlnTokenActivity target, PaymentPanel<Object> inquiryPresenter) {
        target.inquiryPresenter = inquiryPresenter;
    }
}
