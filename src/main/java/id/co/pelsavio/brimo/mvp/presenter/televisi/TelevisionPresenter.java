package id.co.pelsavio.brimo.mvp.presenter.televisi;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.TelevisionPaymentRequest;

/**
 * New TV number (TambahDaftarTelevisiActivity): the inquiry URL is set first, then the number of
 * the chosen provider is sent to it.
 */
public interface TelevisionPresenter<V extends BaseView> extends BasePresenter<V> {
    void setUrl(String url);

    void getDataInquiry(TelevisionPaymentRequest televisionPaymentRequest);
}
