/*
 * Writes the supplied OtpSolsatoPresenter into the target activity's presenter field, so the
 * activity must expose that field at package level.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.OtpSolsatoPresenter;
import id.co.pelsavio.brimo.contract.view.regis.OtpSolsatoView;

public final class RegisSolsatoInjector {

  public static void injectPresenter(RegisSolsatoActivity target,
      OtpSolsatoPresenter<OtpSolsatoView> presenter) {
    target.presenter = presenter;
  }
}
