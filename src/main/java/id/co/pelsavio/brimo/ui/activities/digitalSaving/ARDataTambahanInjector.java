/*
 * Assigns the supplied ArDataPresenter straight to the ARDataTambahanActivity target's presenter
 * field; nothing is checked, so a null overwrites it too.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.ArDataPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.ArFormView;

public final class ARDataTambahanInjector {
  public static void injectPresenter(ARDataTambahanActivity target,
      ArDataPresenter<ArFormView> value) {
    target.presenter = value;
  }
}
