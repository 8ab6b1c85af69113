/*
 * Sets JenisTabunganActivity's presenter to the given DataListContract for a ProductListView; each
 * call replaces the earlier value, null included.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.DataListContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ProductListView;

public final class JenisTabunganInjector {
  public static void injectPresenter(JenisTabunganActivity target,
      DataListContract<ProductListView> value) {
    target.presenter = value;
  }
}
