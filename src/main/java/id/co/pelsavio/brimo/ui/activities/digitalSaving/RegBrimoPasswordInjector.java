/*
 * Sets RegBrimoPasswordActivity's presenter field to the given RegPresenter for a RegPasswordView;
 * there is no validation, so null passes through unchanged.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.RegPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.RegPasswordView;

public final class RegBrimoPasswordInjector {
  public static void injectPresenter(RegBrimoPasswordActivity target,
      RegPresenter<RegPasswordView> value) {
    target.presenter = value;
  }
}
