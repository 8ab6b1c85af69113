package id.co.pelsavio.brimo.mvp.presenter.kredit;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter;
import id.co.pelsavio.brimo.data.model.CreditCardRequest;

/**
 * New credit card (TambahDaftarKreditActivity): the inquiry URL is set first, then the chosen bank and
 * card number are sent to it.
 */
public interface BrivaComponent<V extends BrivaPresenter> extends BasePresenter<V> {
    void setUrl(String link);

    void getDataInquiry(CreditCardRequest data);
}
