package id.co.pelsavio.brimo.contract.presenter.login;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.login.PresenterSessionCapable;

/**
 * A bound view must implement both BaseView and PresenterSessionCapable.
 */
public interface LoginView<V extends BaseView & PresenterSessionCapable> extends BasePresenter<V> {

  void showSnackbar(String message);

  void showPrompt(String message);
}
