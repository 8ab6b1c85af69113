/*
 * Sets the activity's presenter field, which attachPresenter later null-checks before attaching
 * the view, setting the URL and starting.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.VerifPresenter;
import id.co.pelsavio.brimo.contract.view.regis.VerifView;

public final class RegisVerifikasiDataInjector {

  public static void injectPresenter(RegisVerifikasiDataActivity target,
      VerifPresenter<VerifView> presenter) {
    target.presenter = presenter;
  }
}
