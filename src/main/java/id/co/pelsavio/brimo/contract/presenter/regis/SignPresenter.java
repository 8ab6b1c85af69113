package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.form.Receipt;

/**
 * Registration, signature step: the signature is stored, then sent together with the stored
 * selfie.
 */
public interface SignPresenter<V extends BaseView> extends SuccessPresenter<V> {

    /** The url the selfie and signature are posted to. */
    void setSessionId(String url);

    /** Reads the stored selfie and sends it with the signature. */
    void uploadSelfie();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void submitImage(Receipt receipt) {
        submitReceipt(receipt);
    }

    default void stopProgress() {
        uploadSelfie();
    }
}
