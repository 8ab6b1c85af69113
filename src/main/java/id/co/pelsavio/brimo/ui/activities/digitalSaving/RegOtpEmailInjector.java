package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.RegOtpEmailPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.RegOtpEmailView;

/**
 * The target is RegOtpEmailDSActivity. The presenter is assigned directly to its field.
 */
public final class RegOtpEmailInjector {
  public static void injectPresenter(RegOtpEmailDSActivity target,
      RegOtpEmailPresenter<RegOtpEmailView> value) {
    target.presenter = value;
  }
}
