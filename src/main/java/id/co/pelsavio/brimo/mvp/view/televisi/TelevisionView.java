package id.co.pelsavio.brimo.mvp.view.televisi;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New TV number screen: shows the bill the inquiry returned.
 */
public interface TelevisionView extends BaseView {
    void onInquiryResult(BillingInquiry response);
}
