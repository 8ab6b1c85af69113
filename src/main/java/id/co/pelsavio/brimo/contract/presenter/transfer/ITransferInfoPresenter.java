package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TambahTransferPresenter;

/**
 * Transfer form of the old transfer flow: loads saved destinations and recent transfers, then
 * asks the server about a chosen destination.
 */
public interface ITransferInfoPresenter<V extends BaseView> extends TambahTransferPresenter<V> {
    void loadProducts();
}
