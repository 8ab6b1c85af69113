package id.co.pelsavio.brimo.mvp.view.pasca;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New postpaid number screen: shows the bill the inquiry returned.
 */
public interface BrizziPresenter extends BaseView {
    void showInquiry(BillingInquiry billingInquiry);
}
