package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PreviewTandaTanganPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.TandaTanganPreviewView;

/**
 * Assigns the preview presenter straight to the PreviewTandaTanganDSActivity presenter field,
 * which must stay non-private.
 */
public final class PreviewTandaTanganInjector {
  public static void injectPresenter(PreviewTandaTanganDSActivity target,
      PreviewTandaTanganPresenter<TandaTanganPreviewView> value) {
    target.presenter = value;
  }
}
