package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.DataDiriPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DataDiriView;

public final class ArDataDiriCallbackSetter {
  /**
   * Hands the injected presenter to the activity by a direct field write, so presenter3 cannot be
   * private.
   */
  public static void injectCallback(final ARDataDiriActivity target,
      final DataDiriPresenter<DataDiriView> callback) {
    target.presenter3 = callback;
  }
}
