package id.co.pelsavio.brimo.contract.view.brizzi;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.CardInfo2;

/**
 * Guest activation of a pending BRIZZI deposit: the card check, the balance update to write, and
 * the activation result. The presenter reports under its names (onCardInfoReceived,
 * onBalanceChecked, onBalanceCheckFailed, onActivationCompleted, onException*); the screen answers
 * under the abstract names.
 */
public interface TapBrizziView extends BaseView {

    void onInquiryResult(CardInfo2 card);

    void onCardRead(CardBalanceResponse balance);

    /** The reply to the balance update was lost: the card is asked to retry. */
    void retryAuthentication(String message);

    void openReceipt();

    void onActivationFailed(String message);

    void onTransactionFailed(String message);

    default void onCardInfoReceived(CardInfo2 card) {
        onInquiryResult(card);
    }

    default void onBalanceChecked(CardBalanceResponse balance) {
        onCardRead(balance);
    }

    default void onBalanceCheckFailed(String message) {
        retryAuthentication(message);
    }

    default void onActivationCompleted() {
        openReceipt();
    }

    @Override
    default void onException93(String message) {
        onTransactionFailed(message);
    }

    @Override
    default void onException12(String message) {
        onActivationFailed(message);
    }

    @Override
    default void onException(String message) {
        onError(message);
    }
}
