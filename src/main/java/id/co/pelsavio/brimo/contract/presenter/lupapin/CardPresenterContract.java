package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN, confirmation of the new PIN: saves it (logged in) or changes it for the saved user
 * (fast menu). Each request has its own url.
 */
public interface CardPresenterContract<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void setAmount(String url);

    /** The new PIN. */
    void setCardNumber(String pin);

    void checkAccount();

    void confirmTransfer();

    default void setUrl(String url) {
        setToken(url);
    }

    default void setSecondaryUrl(String url) {
        setAmount(url);
    }

    default void setPin(String pin) {
        setCardNumber(pin);
    }

    default void submitNewPin() {
        checkAccount();
    }

    default void submitNewPinWithUsername() {
        confirmTransfer();
    }
}
