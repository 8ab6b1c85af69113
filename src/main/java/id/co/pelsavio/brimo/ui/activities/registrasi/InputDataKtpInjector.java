/*
 * Assigns the supplied KTP registration presenter straight to the activity's presenter field,
 * overwriting any presenter it already held.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.KtpRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.KtpRegisView;

public final class InputDataKtpInjector {

  public static void injectPresenter(InputDataKtpActivity target,
      KtpRegisPresenter<KtpRegisView> presenter) {
    target.presenter = presenter;
  }
}
