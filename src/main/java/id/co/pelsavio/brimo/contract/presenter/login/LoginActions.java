/*
 * Presenter contract over BasePresenter with two methods, each taking a single message string.
 */
package id.co.pelsavio.brimo.contract.presenter.login;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface LoginActions<V extends BaseView> extends BasePresenter<V> {

  void showAlert(String message);

  void showNotice(String message);
}
