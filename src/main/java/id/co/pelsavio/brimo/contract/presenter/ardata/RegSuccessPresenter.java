package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Presenter of the final registration screen: stores its check points and clears the flow's rows.
 */
public interface RegSuccessPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {
}
