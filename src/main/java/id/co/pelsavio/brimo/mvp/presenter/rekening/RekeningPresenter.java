package id.co.pelsavio.brimo.mvp.presenter.rekening;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import java.util.List;

/**
 * Account list with balances: loads the accounts, then the balance of each one.
 */
public interface RekeningPresenter<V extends BaseView> extends BasePresenter<V> {
    void loadInitialPage();
    void displayItems(List<AccountListResponse2.AccountItem> list, boolean isComplete);
}
