package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Presenter of the KTP preview: stores the KTP photo check points.
 */
public interface RegFormPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {
}
