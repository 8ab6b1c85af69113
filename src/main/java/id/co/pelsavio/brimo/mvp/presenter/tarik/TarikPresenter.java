package id.co.pelsavio.brimo.mvp.presenter.tarik;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView;
import id.co.pelsavio.brimo.model.TransferSummary;

/**
 * Cardless cash confirmation (KonfirmasiTarikActivity): posts the PIN and the confirmed withdrawal to the
 * payment URL.
 */
public interface TarikPresenter<V extends TarikView> extends BasePresenter<V> {
    void setPaymentUrl(String key);

    void submitPayment(String pin, String note, TransferSummary summary);
}
