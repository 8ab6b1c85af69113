package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PreviewKtpPresenter;

/**
 * The presenter is typed with Object, so no view interface is checked at injection.
 */
public final class PreviewKtpInjector {
  public static void injectPresenter(PreviewKtpDSActivity target,
      PreviewKtpPresenter<Object> value) {
    target.presenter = value;
  }
}
