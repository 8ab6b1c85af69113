package id.co.pelsavio.brimo.mvp.presenter.deposito;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AccountListResponse4;
import java.util.List;

/**
 * Time deposits: loads the deposit list from the form URL, then the detail of each deposit from the
 * detail URL.
 */
public interface CicilanComponent<V extends BaseView> extends BasePresenter<V> {
    void setAccountNumber(String accountNumber);
    void setDepositNumber(String depositNumber);
    void loadDepositList();
    void getDepositDetail(String depositNumber);
    void displayItems(List<AccountListResponse4.AccountItem> list, boolean isComplete);
}
