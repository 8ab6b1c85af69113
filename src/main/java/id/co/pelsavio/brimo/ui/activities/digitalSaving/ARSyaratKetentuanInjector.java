/*
 * Injects a SyaratPresenterRef by writing it directly into ARSyaratKetentuanActivity's presenter
 * field; nothing is checked here, and repeated calls replace the stored value.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.SyaratPresenterRef;
import id.co.pelsavio.brimo.contract.view.ardata.ARSyaratView;

public final class ARSyaratKetentuanInjector {
  public static void injectPresenter(ARSyaratKetentuanActivity target,
      SyaratPresenterRef<ARSyaratView> value) {
    target.presenter = value;
  }
}
