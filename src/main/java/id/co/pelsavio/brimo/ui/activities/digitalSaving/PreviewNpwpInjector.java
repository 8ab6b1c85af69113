package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PreviewNpwpPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.NpwpPreviewView;

/**
 * Unlike the other injectors, this one writes to uploadPresenter, not to a field named presenter.
 */
public final class PreviewNpwpInjector {
  public static void injectPresenter(PreviewNpwpDSActivity target,
      PreviewNpwpPresenter<NpwpPreviewView> value) {
    target.uploadPresenter = value;
  }
}
