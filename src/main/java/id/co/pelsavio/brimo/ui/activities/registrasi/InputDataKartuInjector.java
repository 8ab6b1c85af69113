/*
 * Assigns the supplied card registration presenter straight to the target activity's presenter
 * field, so the field must be package-visible.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.CardRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.CardRegisView;

public final class InputDataKartuInjector {

  public static void injectPresenter(InputDataKartuActivity target,
      CardRegisPresenter<CardRegisView> presenter) {
    target.presenter = presenter;
  }
}
