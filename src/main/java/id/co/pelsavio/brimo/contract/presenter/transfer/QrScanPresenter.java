package id.co.pelsavio.brimo.contract.presenter.transfer;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * QR merchant payment: sends the scanned QR code with the amount to the QR payment url.
 */
public interface QrScanPresenter<V extends BaseView> extends BasePresenter<V> {

    /** The QR payment url. */
    void setRecipientId(String url);

    void requestPayment(String amount, String stringQr);

    default void setUrl(String url) {
        setRecipientId(url);
    }

    default void sendQrPayment(String amount, String stringQr) {
        requestPayment(amount, stringQr);
    }
}
