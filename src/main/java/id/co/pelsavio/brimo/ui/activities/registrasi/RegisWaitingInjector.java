/*
 * Sets the waiting activity's presenter field, which bindPresenter and onResume null-check before
 * attaching the view and configuring URLs.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.regis.RegisWaitingActions;
import id.co.pelsavio.brimo.mvp.view.regis.RegisWaitingView;

public final class RegisWaitingInjector {

  public static void injectPresenter(RegisWaitingActivity target,
      RegisWaitingActions<RegisWaitingView> presenter) {
    target.presenter = presenter;
  }
}
