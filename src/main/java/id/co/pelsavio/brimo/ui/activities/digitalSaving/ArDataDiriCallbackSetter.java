package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.PersonalPresenter;
import id.co.pelsavio.brimo.contract.view.ardata.PersonalDataView;

public final class ArDataDiriCallbackSetter {
  /**
   * Hands the injected presenter to the activity by a direct field write, so presenter cannot be
   * private.
   */
  public static void injectCallback(final ARDataDiriActivity target,
      final PersonalPresenter<PersonalDataView> callback) {
    target.presenter = callback;
  }
}
