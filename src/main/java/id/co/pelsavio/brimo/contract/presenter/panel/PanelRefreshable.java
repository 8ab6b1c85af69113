/*
 * Presenter contract over BasePresenter with one no-argument method, distinct from PanelLoadable's
 * refresh.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelRefreshable<V extends BaseView> extends BasePresenter<V> {

  /**
   * Invoke panel content refresh
   */
  void refreshContent();
}
