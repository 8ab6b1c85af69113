package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import id.co.pelsavio.brimo.contract.presenter.digitalsaving.MvpPresenter;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ContactFormView;

public final class ArDataLainKontakCallbackSetter {
  /**
   * Assigns the injected presenter to presenter. This direct write requires the field to stay
   * non-private.
   */
  public static void injectCallback(final ARDataLainKontakActivity target,
      final MvpPresenter<ContactFormView> callback) {
    target.presenter = callback;
  }
}
