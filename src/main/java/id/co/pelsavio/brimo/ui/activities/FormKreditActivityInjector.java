package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.formkredit.FormKreditPresenter;

public final class FormKreditActivityInjector {
  /**
   * Assigns the form presenter straight into the activity's non-private field.
   */
  public static void setFormCallback(FormKreditActivity target,
      FormKreditPresenter<Object> source) {
    target.presenter = source;
  }
}
