package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.mvp.presenter.digitalsaving.ArDataPresenter;
import id.co.pelsavio.brimo.mvp.view.digitalsaving.ArFormView;

/**
 * Assigns the presenter straight to the field, so the field must stay visible within this package.
 */
public final class ARDataTambahanInjector {
  public static void injectPresenter(ARDataTambahanActivity target,
      ArDataPresenter<ArFormView> value) {
    target.presenter = value;
  }
}
