/*
 * The NpwpUploadPresenter goes into PreviewNpwpDSActivity's uploadPresenter field, not a field
 * named presenter; the assignment is unchecked and replaces any earlier value.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.NpwpUploadPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.NpwpPreviewView;

public final class PreviewNpwpInjector {
  public static void injectPresenter(PreviewNpwpDSActivity target,
      NpwpUploadPresenter<NpwpPreviewView> value) {
    target.uploadPresenter = value;
  }
}
