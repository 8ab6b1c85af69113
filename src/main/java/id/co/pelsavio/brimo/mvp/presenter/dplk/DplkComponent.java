package id.co.pelsavio.brimo.mvp.presenter.dplk;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * New DPLK top-up destination: asks the inquiry URL (set as account) about a DPLK number.
 */
public interface DplkComponent<V extends BaseView> extends BasePresenter<V> {
    void setAccount(String account);
    void submitPin(String data);
}
