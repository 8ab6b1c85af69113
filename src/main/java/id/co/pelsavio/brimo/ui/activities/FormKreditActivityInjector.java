/*
 * Puts the given FormKreditPresenter<FormView> into FormKreditActivity.presenter through one plain
 * static assignment that code in the same package can call.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.kredit.FormKreditPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormKreditActivityInjector {
  public static void setFormCallback(FormKreditActivity target,
      FormKreditPresenter<FormView> source) {
    target.presenter = source;
  }
}
