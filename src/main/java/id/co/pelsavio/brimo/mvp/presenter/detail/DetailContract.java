package id.co.pelsavio.brimo.mvp.presenter.detail;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.detail.DetailData;

/**
 * Account detail (DetailFragment): setOtpToken takes the card-status URL that requestOtp asks about an
 * account, setToken the default-account URL that submitOtp sends an account to.
 */
public interface DetailContract<V extends DetailData> extends BasePresenter<V> {
    void setToken(String key);

    void setOtpToken(String key);

    void requestOtp(String account);

    void submitOtp(String otp);
}
