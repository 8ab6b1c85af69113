package id.co.pelsavio.brimo.mvp.presenter.rekening;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Account and card list of the profile tab: loads the accounts once.
 */
public interface RekeningAkunPresenter<V extends BaseView> extends BasePresenter<V> {
    void loadAccountList();
}
