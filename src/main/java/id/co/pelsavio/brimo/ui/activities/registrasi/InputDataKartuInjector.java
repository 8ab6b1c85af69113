package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.CardRegisPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.CardRegisView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class InputDataKartuInjector {

  public static void injectPresenter(InputDataKartuActivity target,
      CardRegisPresenter<CardRegisView> presenter) {
    target.presenter = presenter;
  }
}
