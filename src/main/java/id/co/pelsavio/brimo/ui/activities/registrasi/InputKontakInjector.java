/*
 * Writes the supplied contact registration presenter into the target activity's presenter field;
 * nothing else is set or checked.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import id.co.pelsavio.brimo.contract.presenter.regis.ContactRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.ContactRegisView;

public final class InputKontakInjector {

  public static void injectPresenter(InputKontakActivity target,
      ContactRegisPresenter<ContactRegisView> presenter) {
    target.presenter = presenter;
  }
}
