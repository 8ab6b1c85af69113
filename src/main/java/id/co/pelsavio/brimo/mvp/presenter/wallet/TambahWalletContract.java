package id.co.pelsavio.brimo.mvp.presenter.wallet;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;
import id.co.pelsavio.brimo.data.model.InquiryRequest;

/**
 * New e-wallet number (TambahDaftarWalletActivity): the inquiry URL is set first, then the chosen wallet
 * and number are sent to it.
 */
public interface TambahWalletContract<V extends DataListener> extends BasePresenter<V> {
    void setInquiryUrl(String inquiryUrl);

    void getTambahDataInquiry(InquiryRequest data);
}
