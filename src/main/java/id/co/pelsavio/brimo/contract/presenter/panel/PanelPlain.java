/*
 * Adds nothing to BasePresenter<V>; implementers satisfy only that contract.
 */
package id.co.pelsavio.brimo.contract.presenter.panel;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface PanelPlain<V extends BaseView> extends BasePresenter<V> {
}
