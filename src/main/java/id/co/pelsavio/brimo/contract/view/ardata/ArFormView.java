package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The additional (EDD) data form.
 */
public interface ArFormView extends CheckPointListener {

    void navigateToVerification();

    default void navigateToNextStep() {
        navigateToVerification();
    }
}
