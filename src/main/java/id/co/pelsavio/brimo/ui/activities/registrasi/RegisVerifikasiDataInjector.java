package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.VerifikasiDataPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.VerifikasiDataView;

/**
 * Writes the presenter field of RegisVerifikasiDataActivity directly, so that field must not be
 * private.
 */
public final class RegisVerifikasiDataInjector {

  public static void injectPresenter(RegisVerifikasiDataActivity target,
      VerifikasiDataPresenter<VerifikasiDataView> presenter) {
    target.presenter = presenter;
  }
}
