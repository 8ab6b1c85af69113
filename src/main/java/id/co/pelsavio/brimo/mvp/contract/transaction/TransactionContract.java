package id.co.pelsavio.brimo.mvp.contract.transaction;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;

/**
 * Transfer tab of the dashboard (TransferAliasFragment): the shared form actions plus the inquiry of
 * a bank account.
 */
public interface TransactionContract<V extends FormView> extends AccountExtendedActions<V> {
    void submitTransaction(BankAccountRequest request, boolean transfer);
}
