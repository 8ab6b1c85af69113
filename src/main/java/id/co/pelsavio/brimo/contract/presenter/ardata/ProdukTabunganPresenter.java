package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Presenter of the product detail screen: stores the chosen product code.
 */
public interface ProdukTabunganPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {
}
