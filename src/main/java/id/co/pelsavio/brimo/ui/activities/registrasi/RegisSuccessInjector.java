package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.SuccessPresenter;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisSuccessInjector {

  public static void injectPresenter(RegisSuccessActivity target,
      SuccessPresenter<Object> presenter) {
    target.presenter = presenter;
  }
}
