package id.co.pelsavio.brimo.mvp.presenter.kredit;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * Credit-card bill form (FormKreditActivity): the shared form actions plus the inquiry of a card
 * number at a bank.
 */
public interface FormKreditPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void getDataInquiry(CreditCardRequest data);
}
