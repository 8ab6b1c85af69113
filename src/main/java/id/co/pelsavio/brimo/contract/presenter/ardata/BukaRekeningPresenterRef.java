package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Presenter of the account-opening intro: stores the first check points.
 */
public interface BukaRekeningPresenterRef<V extends CheckPointListener> extends CheckPointPresenter<V> {
}
