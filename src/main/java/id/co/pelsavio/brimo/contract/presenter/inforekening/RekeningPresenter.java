package id.co.pelsavio.brimo.contract.presenter.inforekening;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Account detail: the card status of an account (token = check-status URL) and making an account
 * the default one (OTP token = set-default URL).
 */
public interface RekeningPresenter<V extends BaseView> extends BasePresenter<V> {
    void setToken(String key);
    void setOtpToken(String key);
    void requestOtp(String account);
    void submitOtp(String otp);
}
