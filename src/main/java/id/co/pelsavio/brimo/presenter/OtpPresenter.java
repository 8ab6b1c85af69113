/*
 * Forwards OTP entry to the view: every value, empty or not, leads straight to proceedWithOtp
 * without being checked here.
 */
package id.co.pelsavio.brimo.presenter;

import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;
import id.co.pelsavio.brimo.contract.MasukkanOtpView;

public final class OtpPresenter implements MasukkanOtpPresenter {
    private MasukkanOtpView view;

    public OtpPresenter(MasukkanOtpView view) {
        this.view = view;

    }

    @Override
    public void onOtpEntered(String otp) {
        view.proceedWithOtp();
    }


}
