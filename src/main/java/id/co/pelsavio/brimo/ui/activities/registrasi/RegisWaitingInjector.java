package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.mvp.presenter.registrasi.WaitingPresenter;
import id.co.pelsavio.brimo.mvp.view.registrasi.WaitingView;

/**
 * Writes the presenter field directly, so that field must not be private.
 */
public final class RegisWaitingInjector {

  public static void injectPresenter(RegisWaitingActivity target,
      WaitingPresenter<WaitingView> presenter) {
    target.presenter = presenter;
  }
}
