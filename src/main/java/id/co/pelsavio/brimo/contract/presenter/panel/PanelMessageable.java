/*
 * Presenter contract over BasePresenter whose one method takes a title and a message string.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelMessageable<V extends BaseView> extends BasePresenter<V> {

  void showMessage(String title, String message);
}
