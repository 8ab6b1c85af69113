package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.PilihKantorPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.PilihKantorView;

/**
 * Writes the PilihKantorPresenter into the activity's package-visible presenter field.
 */
public final class PilihKantorInjector {
  public static void injectPresenter(PilihKantorActivity target,
      PilihKantorPresenter<PilihKantorView> value) {
    target.presenter = value;
  }
}
