package id.co.pelsavio.brimo.mvp.presenter.confirmation;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.model.PaymentRequest;

/**
 * Payment confirmation (KonfirmasiGeneralActivity): posts the PIN, the note and the confirmed payment to
 * the payment URL.
 */
public interface PaymentPresenter<V extends ActionListener> extends BasePresenter<V> {
    void setPaymentUrl(String paymentUrl);

    void submitPayment(String pin, String note, PaymentRequest request, boolean isRecurring);
}
