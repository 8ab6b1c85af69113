package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.ProgressVerifikasiPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.ProgressVerifikasiView;

/**
 * Writes the presenter field of RegisProgressVerifikasi directly, so that field must not be
 * private.
 */
public final class RegisProgressVerifikasiInjector {

  public static void injectPresenter(RegisProgressVerifikasi target,
      ProgressVerifikasiPresenter<ProgressVerifikasiView> presenter) {
    target.presenter = presenter;
  }
}
