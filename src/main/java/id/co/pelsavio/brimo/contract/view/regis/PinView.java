package id.co.pelsavio.brimo.contract.view.regis;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Registration, password step. The presenter's names fall back to the screen's.
 */
public interface PinView extends CheckPointListener {

    /** The username chosen on the step before (the password must differ from it). */
    String getLastPassword();

    String getPassword();

    void navigateToSuccess();

    void onDone();

    default String getUsername() {
        return getLastPassword();
    }

    default void onSignSuccess() {
        navigateToSuccess();
    }
}
