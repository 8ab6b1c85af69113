package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PaymentView;

public final class FormPlnTokenActivityInjector {
  /**
   * Assigns the PLN token presenter directly to the activity's presenter field.
   */
  public static void setPlnTokenCallback(FormPlnTokenActivity target,
      PaymentView<Object> source) {
    target.presenter = source;
  }
}
