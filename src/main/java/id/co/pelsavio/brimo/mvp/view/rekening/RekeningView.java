package id.co.pelsavio.brimo.mvp.view.rekening;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import java.util.List;

/**
 * Screen of the account list (RekeningActivity) as its presenter drives it.
 */
public interface RekeningView extends BaseView {
    void showAccountList(AccountListResponse2 response);
    void setCurrencyPickerEnabled(boolean enabled);
    void onBalanceVerificationRequired();
    void hideListLoading();
    void showVerificationRequired(String message);
    void showBlockedMessage(String message);
    void showItems(List<AccountListResponse2.AccountItem> items, boolean isComplete);
}
