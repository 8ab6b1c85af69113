package id.co.pelsavio.brimo.contract.view.brizzi;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.CardInfo2;

/**
 * Activation of a pending BRIZZI deposit for a logged-in customer: the card check and the balance
 * update to write. The presenter reports under its names (onCardInfoReceived, onBalanceChecked,
 * onException*); the screen answers under the abstract names.
 */
public interface TapBrizziPrepaidView extends BaseView {

    void onCardStatus(CardInfo2 card);

    void onCardLoaded(CardBalanceResponse balance);

    void onActivationError(String message);

    void onTransactionFailed(String message);

    default void onCardInfoReceived(CardInfo2 card) {
        onCardStatus(card);
    }

    default void onBalanceChecked(CardBalanceResponse balance) {
        onCardLoaded(balance);
    }

    @Override
    default void onException93(String message) {
        onTransactionFailed(message);
    }

    @Override
    default void onException12(String message) {
        onActivationError(message);
    }

    @Override
    default void onException(String message) {
        onError(message);
    }
}
