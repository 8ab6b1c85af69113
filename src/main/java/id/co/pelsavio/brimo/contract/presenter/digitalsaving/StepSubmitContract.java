package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.SelfiePhotoRequest;

/**
 * Uploads the selfie (PreviewKameraSelfieDSActivity).
 */
public interface StepSubmitContract<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void submitStep(SelfiePhotoRequest request);

    default void setUrlUploadSelfie(String url) {
        setCustomerId(url);
    }

    default void uploadSelfie(SelfiePhotoRequest request) {
        submitStep(request);
    }
}
