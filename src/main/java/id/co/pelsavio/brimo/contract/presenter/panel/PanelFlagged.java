/*
 * Adds no methods beyond those BasePresenter<V> declares.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelFlagged<V extends BaseView> extends BasePresenter<V> {
}
