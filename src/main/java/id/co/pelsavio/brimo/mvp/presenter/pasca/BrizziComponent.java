package id.co.pelsavio.brimo.mvp.presenter.pasca;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;
import id.co.pelsavio.brimo.data.model.ProductNumberRequest;

/**
 * New postpaid number (TambahDaftarPascaActivity): the inquiry URL is set first, then the operator and
 * number are sent to it.
 */
public interface BrizziComponent<V extends BrizziPresenter> extends BasePresenter<V> {
    void setInquiryUrl(String url);

    void requestInquiry(ProductNumberRequest request);
}
