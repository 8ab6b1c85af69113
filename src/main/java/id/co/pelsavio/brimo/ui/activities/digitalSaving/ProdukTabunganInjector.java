/*
 * Places a ProdukTabunganPresenter, typed for a CheckPointListener view, in
 * ProdukTabunganActivity's presenter field through a single unchecked assignment that replaces any
 * prior value.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.contract.presenter.ardata.ProdukTabunganPresenter;

public final class ProdukTabunganInjector {
  public static void injectPresenter(ProdukTabunganActivity target,
      ProdukTabunganPresenter<CheckPointListener> value) {
    target.presenter = value;
  }
}
