package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The signature pad.
 */
public interface TandaTanganPreviewView extends CheckPointListener {

    String getSignatureBase64();

    void navigateToNpwpRegistration();

    default String getSignatureString() {
        return getSignatureBase64();
    }

    default void onSignatureSuccess() {
        navigateToNpwpRegistration();
    }
}
