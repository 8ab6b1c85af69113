package id.co.pelsavio.brimo.contract.view.brizzi;

import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.TransactionResponse;
import id.co.pelsavio.brimo.model.CardInfo2;

/**
 * BRIZZI online top-up written onto the card: the server's answer to the card check (the key the
 * card needs) and to the top-up itself (the key of the credit to write). The presenter reports
 * under the first name of each pair; a screen overrides the second.
 */
public interface TransferResultView extends InquiryView {

    default void onCardValidated(CardInfo2 card) {
        onInquiryResult(card);
    }

    default void onInquiryResult(CardInfo2 card) {
    }

    default void onTransactionSuccess(TransactionResponse response) {
        onTopUpSuccess(response);
    }

    default void onTopUpSuccess(TransactionResponse response) {
    }
}
