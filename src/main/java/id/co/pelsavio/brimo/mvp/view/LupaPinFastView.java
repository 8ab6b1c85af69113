package id.co.pelsavio.brimo.mvp.view;

import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;

/**
 * Forgot PIN from the fast menu: the screen gives username and password, and goes on to the OTP
 * step with the phone reference the server answers.
 */
public interface LupaPinFastView extends InquiryView {

    String getUsername();

    String getPassword();

    void navigateToOtp(PhoneReferenceResponse data);

    @Override
    default void showInquiryResult(PhoneReferenceResponse data) {
        navigateToOtp(data);
    }
}
