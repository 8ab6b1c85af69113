/*
 * Puts the given OTP presenter into the activity's otpPresenter field, unlike the other injectors,
 * which write a presenter field.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.regis.OtpView;

public final class RegisOtpInjector {

  public static void injectPresenter(RegisOtpActivity target, OtpPresenter<OtpView> presenter) {
    target.otpPresenter = presenter;
  }
}
