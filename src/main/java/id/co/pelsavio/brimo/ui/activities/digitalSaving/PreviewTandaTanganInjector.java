/*
 * Assigns the TandaTanganPresenter for a TandaTanganPreviewView to PreviewTandaTanganDSActivity's
 * presenter field; each call overwrites it and null is stored as given.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.TandaTanganPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.TandaTanganPreviewView;

public final class PreviewTandaTanganInjector {
  public static void injectPresenter(PreviewTandaTanganDSActivity target,
      TandaTanganPresenter<TandaTanganPreviewView> value) {
    target.presenter = value;
  }
}
