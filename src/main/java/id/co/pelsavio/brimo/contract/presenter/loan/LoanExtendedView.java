/*
 * Adds a detail method taking two strings and a flag to AccountExtendedActions, for views bound to
 * TransferView.
 */
package id.co.pelsavio.brimo.contract.presenter.loan;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.TransferView;

public interface LoanExtendedView<V extends TransferView> extends AccountExtendedActions<V> {

  void showDetail(String validationStatus, String loanDetailRequest, boolean receiptType);
}
