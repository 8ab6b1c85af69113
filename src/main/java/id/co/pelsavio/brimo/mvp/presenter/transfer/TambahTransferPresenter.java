package id.co.pelsavio.brimo.mvp.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * New destination of the old transfer flow: asks the server about a bank and account number.
 */
public interface TambahTransferPresenter<V extends BaseView> extends BasePresenter<V> {
    void requestTransfer(String receiverBank, String receiverAccount);
}
