package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The terms screen.
 */
public interface ARSyaratView extends CheckPointListener {

    void openAdditionalData();

    void openProgress();

    /** "ED": additional (EDD) data is needed. */
    default void navigateToEdd() {
        openAdditionalData();
    }

    default void navigateToRegistration() {
        openProgress();
    }
}
