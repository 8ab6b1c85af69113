package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegSuccessPresenter;

public final class RegSuccessBrimoCallbackSetter {
  /**
   * Writes the injected presenter straight into the activity. presenter must stay visible to
   * this package.
   */
  public static void injectCallback(final RegSuccessBrimoActivity target,
      final RegSuccessPresenter<CheckPointListener> callback) {
    target.presenter = callback;
  }
}
