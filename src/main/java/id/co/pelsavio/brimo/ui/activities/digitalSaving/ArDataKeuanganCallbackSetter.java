package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ARDataKeuanganPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ARDataKeuanganView;

public final class ArDataKeuanganCallbackSetter {
  /**
   * Sets presenter on the activity from the injector. The field must stay accessible from this
   * package for the assignment to compile.
   */
  public static void injectCallback(final ARDataKeuanganActivity target,
      final ARDataKeuanganPresenter<ARDataKeuanganView> callback) {
    target.presenter = callback;
  }
}
