package id.co.pelsavio.brimo.contract.view.lupapin;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.OtpTimerResponse;

/**
 * Forgot PIN during activation, birth date step: an e-mail OTP follows.
 */
public interface TransferView extends BaseView {

    void navigateToVerifEmail(OtpTimerResponse data);

    void navigateToLogin(String message);

    default void showOtpTimer(OtpTimerResponse data) {
        navigateToVerifEmail(data);
    }

    default void onErrorCode05(String message) {
        navigateToLogin(message);
    }
}
