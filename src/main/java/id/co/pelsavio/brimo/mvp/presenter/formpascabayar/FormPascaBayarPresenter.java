package id.co.pelsavio.brimo.mvp.presenter.formpascabayar;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * Postpaid phone bill form (FormPascaBayarActivity): the shared form actions plus the inquiry of a
 * postpaid number.
 */
public interface FormPascaBayarPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void requestInquiry(ProductNumberRequest request);
}
