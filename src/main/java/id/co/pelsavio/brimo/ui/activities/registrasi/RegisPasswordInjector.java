package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.PasswordPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.PasswordView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisPasswordInjector {

  public static void injectPresenter(RegisPasswordActivity target,
      PasswordPresenter<PasswordView> presenter) {
    target.presenter = presenter;
  }
}
