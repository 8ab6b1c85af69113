/*
 * Adds no methods, so implementers need only what BasePresenter<V> declares.
 */
package id.co.pelsavio.brimo.contract.presenter.extended;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ExtendedPanelOne<V extends BaseView> extends BasePresenter<V> {
}
