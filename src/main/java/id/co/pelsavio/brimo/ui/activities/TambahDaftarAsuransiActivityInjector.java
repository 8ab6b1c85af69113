/*
 * Stores the given TransferView<AsuransiView> in TambahDaftarAsuransiActivity.presenter; the
 * parameter type is used exactly as declared, with no checks.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.insurance.TransferView;
import id.co.pelsavio.brimo.contract.view.insurance.AsuransiView;

public final class TambahDaftarAsuransiActivityInjector {
  public static void setAsuransiPresenter(TambahDaftarAsuransiActivity target,
      TransferView<AsuransiView> source) {
    target.presenter = source;
  }
}
