package id.co.pelsavio.brimo.mvp.presenter.televisi;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * TV bill form (FormTelevisiActivity): the shared saved-list/history form actions plus the inquiry of a
 * TV customer number.
 */
public interface TelevisiPresenterImpl<V extends FormView> extends AccountExtendedActions<V> {
    void getDataInquiry(TelevisionPaymentRequest televisionPaymentRequest, boolean moneyBalance);
}
