package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.KontakPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.KontakView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class InputKontakInjector {

  public static void injectPresenter(InputKontakActivity target,
      KontakPresenter<KontakView> presenter) {
    target.presenter = presenter;
  }
}
