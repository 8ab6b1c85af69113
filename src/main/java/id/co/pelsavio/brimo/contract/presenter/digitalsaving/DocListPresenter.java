package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Presenter of the document-instruction screens (AR documents, selfie, video): stores their check points.
 */
public interface DocListPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {
}
