package id.co.pelsavio.brimo.contract.presenter.login;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.PromoListener;

/**
 * A bound view must implement both BaseView and PromoListener.
 */
public interface LoginView<V extends BaseView & PromoListener> extends BasePresenter<V> {

  void showSnackbar(String message);

  void showPrompt(String message);
}
