package id.co.pelsavio.brimo.mvp.view.detail;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Account detail screen: the card's block state and the default-account change.
 */
public interface DetailData extends BaseView {
    void showBlockedCard();

    void showUnblockedCard();

    void onDefaultAccountSet();

    void onError(String message);

    /** Card status "00": the card is active and can be blocked. */
    default void onCheckSuccess() {
        showBlockedCard();
    }

    default void onCheckFailed() {
        showUnblockedCard();
    }

    default void onSubmitSuccess() {
        onDefaultAccountSet();
    }

    default void onException12(String message) {
        onError(message);
    }
}
