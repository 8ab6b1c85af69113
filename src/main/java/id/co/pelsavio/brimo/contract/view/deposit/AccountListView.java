package id.co.pelsavio.brimo.contract.view.deposit;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.AccountInfo;
import java.util.List;

/**
 * Source-of-funds sheet: the accounts with their balances, the positions whose balance failed, and the
 * end of the session.
 */
public interface AccountListView extends BaseView {
    void updateBanks(List<AccountInfo> accountInfoList);

    void setSelectedIds(List<Integer> ids);

    void onSuccess(String message);

    void dismissDialog();

    void showRootedDeviceWarning();

    default void onAccountsUpdated(List<AccountInfo> accounts) {
        updateBanks(accounts);
    }

    default void onBalanceInquiryComplete(List<Integer> failedIndexes) {
        setSelectedIds(failedIndexes);
    }

    @Override
    default void onSessionEnd(String message) {
        onSuccess(message);
    }

    @Override
    default void onRootedDevice() {
        showRootedDeviceWarning();
    }
}
