package id.co.pelsavio.brimo.mvp.view.brizzi;

import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.model.PaymentRequest;

/**
 * BRIZZI top-up inquiry: the payment the server prepared for the chosen amount goes on to the
 * confirmation (PIN) screen.
 */
public interface BrizziInquiryView extends InquiryView {

    void openConfirmation(PaymentRequest paymentRequest);

    default void onPaymentRequestReceived(PaymentRequest paymentRequest) {
        openConfirmation(paymentRequest);
    }
}
