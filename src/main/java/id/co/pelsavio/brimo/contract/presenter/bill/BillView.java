/*
 * Adds a transaction-result method to AccountActions; for this to compile, TransferView must be a
 * subtype of BaseView, the bound AccountActions demands.
 */
package id.co.pelsavio.brimo.contract.presenter.bill;

import id.co.pelsavio.brimo.contract.presenter.account.AccountActions;
import id.co.pelsavio.brimo.contract.view.form.TransferView;

public interface BillView<V extends TransferView> extends AccountActions<V> {

  void showTransactionResult(String detailTransfer, String messages, String privateAccount, boolean orderNumber);
}
