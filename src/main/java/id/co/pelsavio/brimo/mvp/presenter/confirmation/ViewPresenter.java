package id.co.pelsavio.brimo.mvp.presenter.confirmation;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Receipt (ReceiptActivity): only attached, started and stopped with the screen.
 */
public interface ViewPresenter<V extends BaseView> extends BasePresenter<V> {
}
