/*
 * Adds no methods, so only the BasePresenter<V> contract applies to implementers.
 */
package id.co.pelsavio.brimo.contract.presenter.extended;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

public interface ExtendedPanelTwo<V extends BaseView> extends BasePresenter<V> {
}
