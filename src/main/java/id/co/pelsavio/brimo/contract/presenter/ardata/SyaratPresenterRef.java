package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.VerificationDataRequest;

/**
 * Sends the acceptance of the terms (AR01) (ARSyaratKetentuanActivity).
 */
public interface SyaratPresenterRef<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void submitSyarat(VerificationDataRequest request);

    default void setUrl(String url) {
        setCustomerId(url);
    }

    default void sendAr01Request(VerificationDataRequest request) {
        submitSyarat(request);
    }
}
