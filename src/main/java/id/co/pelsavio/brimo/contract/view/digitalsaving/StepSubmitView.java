package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The selfie preview.
 */
public interface StepSubmitView extends CheckPointListener {

    void openSignature();

    default void navigateNext() {
        openSignature();
    }
}
