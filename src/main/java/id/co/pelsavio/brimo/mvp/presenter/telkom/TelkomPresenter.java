package id.co.pelsavio.brimo.mvp.presenter.telkom;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * Telkom bill form (FormTelkomActivity): the shared form actions plus the inquiry of a Telkom number.
 */
public interface TelkomPresenter<V extends FormView> extends AccountExtendedActions<V> {
    void inquiryPayment(String number, boolean moneyBalance);
}
