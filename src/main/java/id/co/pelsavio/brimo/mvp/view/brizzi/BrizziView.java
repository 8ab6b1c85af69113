package id.co.pelsavio.brimo.mvp.view.brizzi;

import id.co.pelsavio.brimo.contract.view.PinView;
import id.co.pelsavio.brimo.contract.view.brizzi.TransferResultView;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.model.BillingInquiry;

/**
 * A BRIZZI screen: the top-up form (card number and amount), the balance screen that asks for a
 * top-up inquiry, and the second card tap that writes the top-up. The presenter reports under the
 * first name of each pair; a screen overrides the second.
 */
public interface BrizziView extends FormView, PinView, TransferResultView {

    // balance screen: the top-up inquiry for the card
    default void onCardInquiry(BillingInquiry inquiry, String customerNumber, String productName) {
        openInquiry(inquiry, customerNumber, productName);
    }

    default void openInquiry(BillingInquiry inquiry, String customerNumber, String productName) {
    }

    // top-up form: the inquiry for the typed card number and amount
    default void onAmountInquiry(BillingInquiry inquiry, String title, String name) {
        openPlnInquiry(inquiry, title, name);
    }

    default void openPlnInquiry(BillingInquiry inquiry, String title, String name) {
    }

    @Override
    default void showInquiryResult(BillingInquiry inquiry, String title, String name, boolean existed) {
        FormView.super.showInquiryResult(inquiry, title, name, existed);
    }
}
