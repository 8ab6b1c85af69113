package id.co.pelsavio.brimo.contract.view.inquiry;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.PhoneReferenceResponse;
import id.co.pelsavio.brimo.model.TermInfo;

/**
 * An inquiry screen: it shows what the server answered to an inquiry (bill, card, terms), lets
 * the customer pick the source account and amount, and goes on to the confirmation. The presenter
 * reports under the first name of each group; a screen overrides the name it handles.
 */
public interface InquiryView extends BaseView {

    // source account and balance
    default void showBalance(double balance, String accountNumber, String balanceString) {
        onDataReceived(balance, balanceString, accountNumber);
    }

    default void onDataReceived(double balance, String currencySymbol, String accountNumber) {
    }

    // inquiry confirmed: go on to the confirmation screen
    default void onInquiryConfirmed(PaymentRequest payment) {
        onConfirm(payment);
    }

    default void onConfirm(PaymentRequest payment) {
    }

    default void showInquiryResult(BillingInquiry inquiry, String title, String name, boolean existed) {
    }

    default void showInquiryError(String message) {
        onInquiryFailed(message);
    }

    default void onInquiryFailed(String message) {
        showErrorMessage(message);
    }

    // terms
    default void onTermInfoLoaded(TermInfo terms) {
        showTerms(terms);
    }

    default void showTerms(TermInfo terms) {
    }

    // prepaid card
    default void onCardInfoLoaded(CardInfo2 card) {
        onCheckBalanceResult(card);
    }

    default void onCheckBalanceResult(CardInfo2 card) {
    }

    default void showRejected(String message) {
        onTransactionFailed(message);
    }

    default void showBrizziFailed(String message) {
        onTransactionFailed(message);
    }

    default void onTransactionFailed(String message) {
        showErrorMessage(message);
    }

    // forgot PIN from the fast menu: the typed credentials, and the phone reference the OTP went to
    default String getUsername() {
        return "";
    }

    default String getPassword() {
        return "";
    }

    default void showInquiryResult(PhoneReferenceResponse reference) {
    }

    default void showErrorCode05(String message) {
        onSessionEnd(message);
    }
}
