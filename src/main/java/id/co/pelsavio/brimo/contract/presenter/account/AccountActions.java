/*
 * Declares a presenter contract over BasePresenter with seven methods: five take a message string,
 * with showConfirm also taking a boolean, and two take no arguments.
 */
package id.co.pelsavio.brimo.contract.presenter.account;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface AccountActions<V extends BaseView> extends BasePresenter<V> {

  void showInfo(String message);

  void hideProgress();

  void showConfirm(String message, boolean actionBased);

  void showWarning(String message);

  void showFailure(String message);

  void showSuccess(String message);

  void clearForm();
}
