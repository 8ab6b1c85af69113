/*
 * Assigns the given FormPascaBayarPresenter<FormView> to the pascaPresenter field of
 * FormPascaBayarActivity, not to a field named presenter, with no other side effects.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.formpascabayar.FormPascaBayarPresenter;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormPascaBayarActivityInjector {
  public static void setPascaBayarCallback(FormPascaBayarActivity target,
      FormPascaBayarPresenter<FormView> source) {
    target.pascaPresenter = source;
  }
}
