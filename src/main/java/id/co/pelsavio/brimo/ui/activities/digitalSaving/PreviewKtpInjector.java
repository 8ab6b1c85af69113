/*
 * Gives PreviewKtpDSActivity its RegFormPresenter, typed for a CheckPointListener view, by writing
 * the presenter field directly; no null check is made.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.ardata.RegFormPresenter;

public final class PreviewKtpInjector {
  public static void injectPresenter(PreviewKtpDSActivity target,
      RegFormPresenter<CheckPointListener> value) {
    target.presenter = value;
  }
}
