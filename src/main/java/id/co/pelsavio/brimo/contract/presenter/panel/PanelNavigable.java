/*
 * Two no-argument navigation methods; the bound view type must implement both BaseView and
 * CategoryView.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.contract.view.panel.CategoryView;

public interface PanelNavigable<V extends BaseView & CategoryView> extends BasePresenter<V> {

  void navigateBack();

  void navigateHome();
}
