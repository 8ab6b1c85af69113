package id.co.pelsavio.brimo.contract.presenter.status;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Presenter of a status look-up: asks the server for the status and hands it to the view.
 */
public interface IStatusPresenter<V extends BaseView> extends BasePresenter<V> {

    void loadStatus(String methodName, String subMethodName);
}
