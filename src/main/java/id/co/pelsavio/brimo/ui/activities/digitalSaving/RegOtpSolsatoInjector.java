package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.RegOtpSolsatoPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.RegOtpSolsatoView;

/**
 * The target is RegOtpSolsatoDSActivity. The presenter is stored straight into its non-private
 * field.
 */
public final class RegOtpSolsatoInjector {
  public static void injectPresenter(RegOtpSolsatoDSActivity target,
      RegOtpSolsatoPresenter<RegOtpSolsatoView> value) {
    target.presenter = value;
  }
}
