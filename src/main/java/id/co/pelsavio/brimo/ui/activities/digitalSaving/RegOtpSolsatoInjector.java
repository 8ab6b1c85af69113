package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegOtpPhoneContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegOtpPhoneView;

/**
 * The target is RegOtpSolsatoDSActivity. The presenter is stored straight into its non-private
 * field.
 */
public final class RegOtpSolsatoInjector {
  public static void injectPresenter(RegOtpSolsatoDSActivity target,
      RegOtpPhoneContract<RegOtpPhoneView> value) {
    target.presenter = value;
  }
}
