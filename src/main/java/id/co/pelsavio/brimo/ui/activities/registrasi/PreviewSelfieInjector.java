package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.PreviewSelfiePresenter;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class PreviewSelfieInjector {

  public static void injectPresenter(PreviewSelfieActivity target,
      PreviewSelfiePresenter<Object> presenter) {
    target.presenter = presenter;
  }
}
