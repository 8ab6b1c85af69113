package id.co.pelsavio.brimo.mvp.view.donasi;

import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.DonationResponse;

/**
 * Donation form: shows the institutions the form URL returned and the bill of the inquiry.
 */
public interface DonasiView extends FormView {
    void onDonasiLoaded(DonationResponse response);

    void onInquiryResult(BillingInquiry inquiryResponse);

    /** This screen is no saved-list form: it sets its own layout and has no form data of its own. */
    @Override
    default int getLayoutResId() {
        return 0;
    }

    @Override
    default TransferForm buildFormData() {
        return null;
    }
}
