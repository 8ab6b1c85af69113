package id.co.pelsavio.brimo.contract.view.insurance;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * New insurance policy screen: shows the bill the inquiry returned.
 */
public interface AsuransiView extends BaseView {
    void showInquiry(BillingInquiry inquiry);
}
