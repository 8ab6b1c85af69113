package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ArDataAlamatPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.ArDataAlamatView;

/**
 * Assigns the address-data presenter directly to the activity's package-visible presenter field.
 */
public final class ARDataAlamatInjector {
  public static void injectPresenter(ARDataAlamatActivity target,
      ArDataAlamatPresenter<ArDataAlamatView> value) {
    target.presenter = value;
  }
}
