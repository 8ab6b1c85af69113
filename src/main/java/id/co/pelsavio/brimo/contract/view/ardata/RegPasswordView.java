package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The user name / password form.
 */
public interface RegPasswordView extends CheckPointListener {

    String getUsername();

    String getPassword();

    void openSuccessPage();

    default String getUserAlias() {
        return getUsername();
    }

    default void onRegisterSuccess() {
        openSuccessPage();
    }
}
