/*
 * Presenter contract over BasePresenter with one no-argument method and nothing else.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelReloadable<V extends BaseView> extends BasePresenter<V> {

  /**
   * Invoke panel reinitialization
   */
  void reload();
}
