package id.co.pelsavio.brimo.mvp.presenter.dplk;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.AccountNumberRequest;

/**
 * DPLK pension info: loads the account list once, then asks the DPLK URL about each account.
 */
public interface DplkPresenter<V extends BaseView> extends BasePresenter<V> {
    void setAccount(String account);
    void loadRekeningList();
    void sendDplk(AccountNumberRequest number);
}
