package id.co.pelsavio.brimo.mvp.presenter.formqr;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.formqr.IFormQrView;

/**
 * QR payment form (FormQrActivity): fetchFormData loads the source accounts from the form URL,
 * fetchPaymentData asks the payment URL for a QR with the PIN. The status and delete URLs are kept as
 * description and reference and handed on with the QR.
 */
public interface IFormQrPresenter<V extends IFormQrView> extends BasePresenter<V> {
    void setFormUrl(String formUrl);

    void setPaymentUrl(String paymentUrl);

    void setDescription(String description);

    void setReference(String reference);

    void fetchFormData(boolean requestAPI);

    void fetchPaymentData(String pin, String tranType, boolean requestAPI);
}
