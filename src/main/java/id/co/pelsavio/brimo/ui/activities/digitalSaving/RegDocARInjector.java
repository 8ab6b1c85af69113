/*
 * Writes a DocListPresenter for a CheckPointListener view into RegDocARActivity's presenter field;
 * the assignment is direct and replaces whatever was stored.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DocListPresenter;

public final class RegDocARInjector {
  public static void injectPresenter(RegDocARActivity target,
      DocListPresenter<CheckPointListener> value) {
    target.presenter = value;
  }
}
