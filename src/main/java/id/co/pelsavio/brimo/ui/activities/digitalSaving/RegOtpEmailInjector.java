/*
 * Assigns the RegOtpEmailContract for a RegOtpEmailView straight to RegOtpEmailDSActivity's
 * presenter field; nothing is checked, and a repeated call replaces the first value.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpEmailContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpEmailView;

public final class RegOtpEmailInjector {
  public static void injectPresenter(RegOtpEmailDSActivity target,
      RegOtpEmailContract<RegOtpEmailView> value) {
    target.presenter = value;
  }
}
