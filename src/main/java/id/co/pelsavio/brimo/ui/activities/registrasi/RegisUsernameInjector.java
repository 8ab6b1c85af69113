package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.SuccessPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisUsernameInjector {
  public static void injectPresenter(RegisUsernameActivity target,
      SuccessPresenter<CheckPointListener> presenter) {
    target.presenter = presenter;
  }
}
