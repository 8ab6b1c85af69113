/*
 * Declares no methods of its own; only BasePresenter<V> applies.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelTagged<V extends BaseView> extends BasePresenter<V> {
}
