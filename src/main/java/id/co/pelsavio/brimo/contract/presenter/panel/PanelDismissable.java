/*
 * Presenter contract over BasePresenter with two no-argument methods, closeScreen and
 * dismissDialog.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelDismissable<V extends BaseView> extends BasePresenter<V> {

  void closeScreen();

  void dismissDialog();
}
