/*
 * Puts the given RegProgressPresenter for a RegProgressView into RegProgressVerifikasiDSActivity's
 * presenter field, in one unchecked assignment that overwrites any previous presenter.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.RegProgressPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.RegProgressView;

public final class RegProgressVerifikasiInjector {
  public static void injectPresenter(RegProgressVerifikasiDSActivity target,
      RegProgressPresenter<RegProgressView> value) {
    target.presenter = value;
  }
}
