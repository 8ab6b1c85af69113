package id.co.pelsavio.brimo.mvp.view.kredit;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New credit card screen: shows the bill the inquiry returned.
 */
public interface BrivaPresenter extends BaseView {
    void onInquiryResult(BillingInquiry billingInquiry);
}
