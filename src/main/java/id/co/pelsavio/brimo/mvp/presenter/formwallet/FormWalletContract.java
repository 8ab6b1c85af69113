package id.co.pelsavio.brimo.mvp.presenter.formwallet;

import id.co.pelsavio.brimo.contract.presenter.account.AccountExtendedActions;
import id.co.pelsavio.brimo.data.model.InquiryRequest;
import id.co.pelsavio.brimo.contract.view.form.FormView;

/**
 * E-wallet top-up form (FormWalletActivity): the shared form actions plus the inquiry of a wallet
 * number.
 */
public interface FormWalletContract<V extends FormView> extends AccountExtendedActions<V> {
    void getDataInquiry(InquiryRequest data, boolean isEwallet);
}
