package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.DataPekerjaanPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.DataPekerjaanView;

public final class ArDataPekerjaanCallbackSetter {
  /**
   * Puts the injected presenter into presenter on the activity. The field must stay reachable
   * from this package.
   */
  public static void injectCallback(final ARDataPekerjaanActivity target,
      final DataPekerjaanPresenter<DataPekerjaanView> callback) {
    target.presenter = callback;
  }
}
