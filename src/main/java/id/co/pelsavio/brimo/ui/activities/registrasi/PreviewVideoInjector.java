package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.PreviewVideoPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.PreviewVideoView;

/**
 * Writes the presenter field of PreviewVideoActivity directly, so that field must not be private.
 */
public final class PreviewVideoInjector {

  public static void injectPresenter(PreviewVideoActivity target,
      PreviewVideoPresenter<PreviewVideoView> presenter) {
    target.presenter = presenter;
  }
}
