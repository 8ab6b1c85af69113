/*
 * Assigns the given BillView<TransferView> to FormPulsaPaketActivity.presenter; it is a single
 * static assignment with no checks.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.bill.BillView;
import id.co.pelsavio.brimo.contract.view.form.TransferView;

public final class FormPulsaPaketActivityInjector {
  public static void setPulsaCallback(FormPulsaPaketActivity target, BillView<TransferView> source) {
    target.presenter = source;
  }
}
