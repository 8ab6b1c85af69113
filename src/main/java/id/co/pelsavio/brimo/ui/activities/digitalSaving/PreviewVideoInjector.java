package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.VideoUploadPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.VideoPreviewView;

/**
 * Stores the injected VideoUploadPresenter directly on the activity's package-visible presenter
 * field.
 */
public final class PreviewVideoInjector {
  public static void injectPresenter(PreviewVideoDSActivity target,
      VideoUploadPresenter<VideoPreviewView> value) {
    target.presenter = value;
  }
}
