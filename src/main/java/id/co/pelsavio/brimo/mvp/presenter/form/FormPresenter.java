package id.co.pelsavio.brimo.mvp.presenter.form;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;
import id.co.pelsavio.brimo.data.model.DplkRequest;

/**
 * DPLK top-up form (FormDplkActivity): the shared form actions plus the inquiry of a DPLK number.
 */
public interface FormPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void submitTransfer(DplkRequest data, boolean isActivated);
}
