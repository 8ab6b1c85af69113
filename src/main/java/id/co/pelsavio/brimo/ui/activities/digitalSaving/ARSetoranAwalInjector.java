/*
 * Sets the ARSetoranAwalActivity target's presenter field to the given SetoranPresenterRef; each
 * call overwrites the previous reference, and null is stored as is.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.SetoranPresenterRef;
import id.co.pelsavio.brimo.contract.view.ardata.ARSetoranView;

public final class ARSetoranAwalInjector {
  public static void injectPresenter(ARSetoranAwalActivity target,
      SetoranPresenterRef<ARSetoranView> value) {
    target.presenter = value;
  }
}
