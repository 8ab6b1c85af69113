/*
 * Sets the video preview activity's presenter field to the supplied presenter; the assignment is
 * direct, with no null check.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.VideoPreviewPresenter;
import id.co.pelsavio.brimo.contract.view.regis.VideoPreviewView;

public final class PreviewVideoInjector {

  public static void injectPresenter(PreviewVideoActivity target,
      VideoPreviewPresenter<VideoPreviewView> presenter) {
    target.presenter = presenter;
  }
}
