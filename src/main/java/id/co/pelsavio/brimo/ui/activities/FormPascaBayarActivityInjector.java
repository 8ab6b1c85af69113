package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.pascabayar.FormPascaBayarPresenter;

public final class FormPascaBayarActivityInjector {
  /**
   * Assigns the source to pascaPresenter, not to a field named presenter.
   */
  public static void setPascaBayarCallback(FormPascaBayarActivity target,
      FormPascaBayarPresenter<Object> source) {
    target.pascaPresenter = source;
  }
}
