package id.co.pelsavio.brimo.mvp.view.cicilan;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New installment contract screen: shows the bill the inquiry returned.
 */
public interface CicilanInputView extends BaseView {
    void onInquiryResult(BillingInquiry billingInquiry);
}
