package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.InputDataKtpPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.DigitalSavingView;

/**
 * The target is InputDataKtpDSActivity, even though the class is named without the DS suffix.
 */
public final class InputDataKtpInjector {
  public static void injectPresenter(InputDataKtpDSActivity target,
      InputDataKtpPresenter<DigitalSavingView> value) {
    target.presenter = value;
  }
}
