package id.co.pelsavio.brimo.mvp.view.donasi;

import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.DonationResponse;

/**
 * Donation form: shows the institutions the form URL returned and the bill of the inquiry.
 */
public interface DonasiView extends FormView {
    void onDonasiLoaded(DonationResponse response);

    void onInquiryResult(BillingInquiry inquiryResponse);
}
