/*
 * Assigns the given PIN presenter to the password activity's presenter field; a null argument
 * simply clears it.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.PinPresenter;
import id.co.pelsavio.brimo.contract.view.regis.PinView;

public final class RegisPasswordInjector {

  public static void injectPresenter(RegisPasswordActivity target,
      PinPresenter<PinView> presenter) {
    target.presenter = presenter;
  }
}
