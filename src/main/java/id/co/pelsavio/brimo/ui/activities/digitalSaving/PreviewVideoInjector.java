package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PreviewVideoPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.VideoPreviewView;

/**
 * Stores the injected PreviewVideoPresenter directly on the activity's package-visible presenter
 * field.
 */
public final class PreviewVideoInjector {
  public static void injectPresenter(PreviewVideoDSActivity target,
      PreviewVideoPresenter<VideoPreviewView> value) {
    target.presenter = value;
  }
}
