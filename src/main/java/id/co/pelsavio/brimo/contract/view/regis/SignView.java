package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.ReferenceDetailResponse;

/**
 * Registration, signature step. The presenter's names fall back to the screen's.
 */
public interface SignView extends CheckPointListener {

    /** The drawn signature as base64. */
    String getSignatureBase64();

    /** The verification is still running: on to the progress screen. */
    void openProgressVerification();

    /** The data is verified: on to its confirmation. */
    void openVerificationData(ReferenceDetailResponse response);

    default String getSignature() {
        return getSignatureBase64();
    }

    default void showSignResult(ReferenceDetailResponse response) {
        openVerificationData(response);
    }

    default void showRetry() {
        openProgressVerification();
    }

    /** The signature is stored: the screen sends it (hideProgress hands it to the presenter). */
    @Override
    default void onNext() {
        hideProgress();
    }
}
