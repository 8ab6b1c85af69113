/*
 * Presenter contract over BasePresenter with two methods, each taking one message string.
 */
package id.co.pelsavio.brimo.contract.presenter.card;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface CardActions<V extends BaseView> extends BasePresenter<V> {

  void showMessage(String message);

  void showError(String message);
}
