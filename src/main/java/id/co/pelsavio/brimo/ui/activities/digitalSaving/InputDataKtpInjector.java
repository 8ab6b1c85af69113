/*
 * Assigns the InputDataKtpDsContract for a DigitalSavingView to InputDataKtpDSActivity's presenter
 * field directly, without checks, so null is accepted and stored.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.InputDataKtpDsContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.DigitalSavingView;

public final class InputDataKtpInjector {
  public static void injectPresenter(InputDataKtpDSActivity target,
      InputDataKtpDsContract<DigitalSavingView> value) {
    target.presenter = value;
  }
}
