/*
 * Stores the Presenter for a WaitingView on RegHpWaitingDSActivity's presenter field by plain
 * assignment, overwriting earlier values, including with null.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.Presenter;
import id.co.pelsavio.brimo.contract.view.ardata.WaitingView;

public final class RegHpWaitingInjector {
  public static void injectPresenter(RegHpWaitingDSActivity target,
      Presenter<WaitingView> value) {
    target.presenter = value;
  }
}
