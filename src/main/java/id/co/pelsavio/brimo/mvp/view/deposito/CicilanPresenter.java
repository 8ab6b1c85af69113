package id.co.pelsavio.brimo.mvp.view.deposito;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.AccountListResponse4;
import java.util.List;

/**
 * Screen of the time-deposit list (DepositoActivity) as its presenter drives it.
 */
public interface CicilanPresenter extends BaseView {
    void hideListLoading();
    void showDepositList(AccountListResponse4 response);
    void showItems(List<AccountListResponse4.AccountItem> items, boolean isComplete);
    void showDepositDetail(AccountDetail detail);
}
