/*
 * Presenter contract over BasePresenter with five methods that each take one string, and
 * hideKeyboard, which takes no arguments.
 */
package id.co.pelsavio.brimo.contract.presenter.login;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface LoginPanel<V extends BaseView> extends BasePresenter<V> {

  void showLabel(String label);

  void showDialog(String message);

  void showStatus(String status);

  void showHint(String hint);

  void showToast(String message);

  void hideKeyboard();
}
