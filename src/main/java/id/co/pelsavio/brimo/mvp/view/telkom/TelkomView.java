package id.co.pelsavio.brimo.mvp.view.telkom;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New Telkom number screen: shows the bill the inquiry returned.
 */
public interface TelkomView extends BaseView {
    void onInquiryResult(BillingInquiry response);
}
