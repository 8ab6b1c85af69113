/*
 * Assigns the given sign presenter straight to the sign activity's presenter field, replacing
 * whatever value it had.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.SignPresenter;
import id.co.pelsavio.brimo.contract.view.regis.SignView;

public final class RegisSignInjector {

  public static void injectPresenter(RegisSignActivity target,
      SignPresenter<SignView> presenter) {
    target.presenter = presenter;
  }
}
