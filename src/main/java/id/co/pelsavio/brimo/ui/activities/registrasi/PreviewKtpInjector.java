package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.PreviewKtpPresenter;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class PreviewKtpInjector {

  public static void injectPresenter(PreviewKtpActivity target,
      PreviewKtpPresenter<Object> presenter) {
    target.presenter = presenter;
  }
}
