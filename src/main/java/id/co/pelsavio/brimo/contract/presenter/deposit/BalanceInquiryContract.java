package id.co.pelsavio.brimo.contract.presenter.deposit;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.deposit.AccountListView;
import id.co.pelsavio.brimo.data.AccountInfo;
import java.util.List;

/**
 * Source-of-funds balances (SumberDanaFragment): asks the balance of each account, of all or of all but
 * the given positions, and reports the accounts whose inquiry failed.
 */
public interface BalanceInquiryContract<V extends AccountListView> extends BasePresenter<V> {
    void inquireBalances(List<AccountInfo> accounts);

    void inquireSelectedWithAccount(List<AccountInfo> accounts, List<Integer> indexes);

    void inquireAllWithAccount(List<AccountInfo> accounts);

    void inquireSelectedBalances(List<AccountInfo> accounts, List<Integer> indexes);
}
