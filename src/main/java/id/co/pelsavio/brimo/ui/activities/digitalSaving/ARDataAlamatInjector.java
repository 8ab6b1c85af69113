/*
 * Stores the given AddressPresenter on the ARDataAlamatActivity target's non-private presenter
 * field, replacing any earlier value, null included.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.AddressPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.AddressView;

public final class ARDataAlamatInjector {
  public static void injectPresenter(ARDataAlamatActivity target,
      AddressPresenter<AddressView> value) {
    target.presenter = value;
  }
}
