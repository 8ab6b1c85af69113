/*
 * Presenter contract over BasePresenter with a single no-argument method.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelLoadable<V extends BaseView> extends BasePresenter<V> {

  /**
   * Invoke panel refresh
   */
  void refresh();
}
