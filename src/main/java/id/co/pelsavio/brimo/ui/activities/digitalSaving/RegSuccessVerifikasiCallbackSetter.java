package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessVerifikasiPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.RegSuccessVerifikasiView;

public final class RegSuccessVerifikasiCallbackSetter {
  /**
   * Stores the injected presenter on the activity. The write reaches presenter directly, so that
   * field must remain non-private within this package.
   */
  public static void injectCallback(final RegSuccessVerifikasiDSActivity target,
      final RegSuccessVerifikasiPresenter<RegSuccessVerifikasiView> callback) {
    target.presenter = callback;
  }
}
