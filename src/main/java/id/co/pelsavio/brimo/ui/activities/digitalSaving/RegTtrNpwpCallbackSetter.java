package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.PresenterHolder;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegNpwpView;

public final class RegTtrNpwpCallbackSetter {
  /**
   * Passes the injected holder into presenter by direct assignment, so that field cannot be
   * private.
   */
  public static void injectCallback(final RegTtrNpwpDSActivity target,
      final PresenterHolder<RegNpwpView> callback) {
    target.presenter = callback;
  }
}
