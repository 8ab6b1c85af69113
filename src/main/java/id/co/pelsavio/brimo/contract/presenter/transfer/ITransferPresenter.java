package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.BankAccountRequest;

/**
 * Transfer form (FormTransferAliasActivity): the shared form actions plus the inquiry of a bank
 * account.
 */
public interface ITransferPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void submitTransfer(BankAccountRequest request, boolean isTransferBill);
}
