/*
 * Adds a detail method taking an InsurancePaymentRequest and a boolean to AccountExtendedActions,
 * for views bound to FormView.
 */
package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.InsurancePaymentRequest;

public interface TransferDetailView<V extends FormView> extends AccountExtendedActions<V> {

  void showDetail(InsurancePaymentRequest request, boolean privateAccount);

}
