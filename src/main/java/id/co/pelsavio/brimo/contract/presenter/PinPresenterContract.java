package id.co.pelsavio.brimo.contract.presenter;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Presenter of the PIN confirmation screen: sends a new PIN, or checks an entered one.
 */
public interface PinPresenterContract<V extends BaseView> extends BasePresenter<V> {

    /** Sends the new PIN; the server answers with the activation OTP expiry. */
    void confirmTransfer(String pin);

    /** Checks the PIN with the server. */
    void requestOtp(String pin);

    default void createPin(String pin) {
        confirmTransfer(pin);
    }

    default void verifyPin(String pin) {
        requestOtp(pin);
    }
}
