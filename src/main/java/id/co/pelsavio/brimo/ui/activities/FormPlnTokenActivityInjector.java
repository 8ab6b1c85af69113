/*
 * Stores the given PaymentView<FormView> in FormPlnTokenActivity.plnPresenter, so that field holds
 * whatever object the caller supplies, including null.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PaymentView;
import id.co.pelsavio.brimo.contract.view.form.FormView;

public final class FormPlnTokenActivityInjector {
  public static void setPlnTokenCallback(FormPlnTokenActivity target,
      PaymentView<FormView> source) {
    target.plnPresenter = source;
  }
}
