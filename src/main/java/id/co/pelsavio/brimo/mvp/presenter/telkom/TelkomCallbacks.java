package id.co.pelsavio.brimo.mvp.presenter.telkom;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.telkom.TelkomView;

/**
 * New Telkom number (TambahDaftarTelkomActivity): the inquiry URL is set first, then the number is sent
 * to it.
 */
public interface TelkomCallbacks<V extends TelkomView> extends BasePresenter<V> {
    void setUrl(String url);

    void inquiryPayment(String number);
}
