package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.Presenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.WaitingView;

/**
 * Writes the injected Presenter into RegHpWaitingDSActivity's package-visible presenter field.
 */
public final class RegHpWaitingInjector {
  public static void injectPresenter(RegHpWaitingDSActivity target,
      Presenter<WaitingView> value) {
    target.presenter = value;
  }
}
