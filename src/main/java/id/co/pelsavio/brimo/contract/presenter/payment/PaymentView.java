/*
 * Adds a PlnTypeRequest detail method to AccountExtendedActions and binds the view type to
 * FormView.
 */
package id.co.pelsavio.brimo.contract.presenter.payment;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.PlnTypeRequest;

public interface PaymentView<V extends FormView> extends AccountExtendedActions<V> {

  void showPaymentDetail(PlnTypeRequest request);
}
