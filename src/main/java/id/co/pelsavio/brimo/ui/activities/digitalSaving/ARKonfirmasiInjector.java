/*
 * Puts the ArConfirmationPresenter into the ARKonfirmasiActivity target's presenter field by
 * direct assignment, with no validation, so a later call simply replaces it.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.ArConfirmationPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.ArConfirmationView;

public final class ARKonfirmasiInjector {
  public static void injectPresenter(ARKonfirmasiActivity target,
      ArConfirmationPresenter<ArConfirmationView> value) {
    target.presenter = value;
  }
}
