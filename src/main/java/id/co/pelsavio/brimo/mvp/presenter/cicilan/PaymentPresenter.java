package id.co.pelsavio.brimo.mvp.presenter.cicilan;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * Installment form (FormCicilanActivity): the shared form actions plus the inquiry of a
 * finance-company/contract number pair.
 */
public interface PaymentPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void submitRequest(ProductPaymentNumberRequest request, boolean setupSeqNumber);
}
