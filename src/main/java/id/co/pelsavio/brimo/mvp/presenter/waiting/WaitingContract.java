package id.co.pelsavio.brimo.mvp.presenter.waiting;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Presenter of the activation waiting screen: a new activation OTP, and the check of the OTP that
 * arrived by link.
 */
public interface WaitingContract<V extends BaseView> extends BasePresenter<V> {

    /** Asks for a new OTP (the countdown restarts with its expiry). */
    void loadSession();

    /** Checks the OTP digest against this device and confirms it with the server. */
    void verifyToken(String digest);

    default void resendOtp() {
        loadSession();
    }

    default void confirmOtp(String otp) {
        verifyToken(otp);
    }
}
