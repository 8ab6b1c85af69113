package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.SolsatoPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.SolsatoView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisSolsatoInjector {

  public static void injectPresenter(RegisSolsatoActivity target,
      SolsatoPresenter<SolsatoView> presenter) {
    target.presenter = presenter;
  }
}
