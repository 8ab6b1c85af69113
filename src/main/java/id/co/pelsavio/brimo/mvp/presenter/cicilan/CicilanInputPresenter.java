package id.co.pelsavio.brimo.mvp.presenter.cicilan;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.cicilan.CicilanInputView;
import id.co.pelsavio.brimo.data.model.ProductPaymentNumberRequest;

/**
 * New installment contract (TambahDaftarCicilanActivity): the inquiry URL is set first, then the
 * finance company and contract number are sent to it.
 */
public interface CicilanInputPresenter<V extends CicilanInputView> extends BasePresenter<V> {
    void setTransactionId(String id);

    void sendRequest(ProductPaymentNumberRequest request);
}
