package id.co.pelsavio.brimo.mvp.view.rekening;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse2;

/**
 * Screen of the account and card list (RekeningAkunActivity) as its presenter drives it.
 */
public interface RekeningAkunView extends BaseView {
    void showAccountList(AccountListResponse2 response);
    void showVerificationRequired(String message);
}
