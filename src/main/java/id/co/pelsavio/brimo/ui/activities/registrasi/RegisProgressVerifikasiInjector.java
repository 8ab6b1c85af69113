/*
 * Writes the given status presenter directly into the presenter field of the
 * RegisProgressVerifikasi target; no validation is done.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.StatusPresenter;
import id.co.pelsavio.brimo.contract.view.regis.StatusView;

public final class RegisProgressVerifikasiInjector {

  public static void injectPresenter(RegisProgressVerifikasi target,
      StatusPresenter<StatusView> presenter) {
    target.presenter = presenter;
  }
}
