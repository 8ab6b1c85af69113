package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;

public final class RegTtrVideoCallbackSetter {
  /**
   * Direct field injection of the presenter. presenter must stay visible to this package.
   */
  public static void injectCallback(final RegTtrVideoDSActivity target,
      final DocListPresenter<CheckPointListener> callback) {
    target.presenter = callback;
  }
}
