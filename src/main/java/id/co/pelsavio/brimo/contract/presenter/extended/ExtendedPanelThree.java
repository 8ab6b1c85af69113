/*
 * Declares no methods of its own; implementers satisfy only BasePresenter<V>.
 */
package id.co.pelsavio.brimo.contract.presenter.extended;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ExtendedPanelThree<V extends BaseView> extends BasePresenter<V> {
}
