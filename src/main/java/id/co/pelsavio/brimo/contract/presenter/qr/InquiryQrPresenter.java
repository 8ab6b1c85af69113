package id.co.pelsavio.brimo.contract.presenter.qr;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.qr.ConfirmationView;

/**
 * QR shown to the merchant (InquiryQrActivity): the payment URL is the QR status URL (fetchPaymentData
 * polls it), the form URL the QR delete URL (fetchFormData cancels the QR).
 */
public interface InquiryQrPresenter<V extends ConfirmationView> extends BasePresenter<V> {
    void setFormUrl(String formUrl);

    void setPaymentUrl(String paymentUrl);

    void fetchFormData(boolean requestAPI);

    void fetchPaymentData(boolean requestAPI);
}
