package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.OtpPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.OtpView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisOtpInjector {

  public static void injectPresenter(RegisOtpActivity target, OtpPresenter<OtpView> presenter) {
    target.presenter = presenter;
  }
}
