/*
 * Writes the ViewPresenter for a SavingInfoView into InfoDokumenActivity's presenter field in one
 * assignment; whatever was there before is replaced.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.ViewPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.SavingInfoView;

public final class InfoDokumenInjector {
  public static void injectPresenter(InfoDokumenActivity target,
      ViewPresenter<SavingInfoView> value) {
    target.presenter = value;
  }
}
