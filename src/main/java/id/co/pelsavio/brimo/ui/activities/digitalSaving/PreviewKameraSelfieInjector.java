package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PreviewSelfiePresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.PreviewSelfieView;

/**
 * The target is PreviewKameraSelfieDSActivity. The presenter is stored directly in its field.
 */
public final class PreviewKameraSelfieInjector {
  public static void injectPresenter(PreviewKameraSelfieDSActivity target,
      PreviewSelfiePresenter<PreviewSelfieView> value) {
    target.presenter = value;
  }
}
