package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The emergency contact form.
 */
public interface ContactFormView extends CheckPointListener {

    void setNama(String value);

    void setHubungan(String value);

    void setHpDarurat(String value);

    void showMessage(String message);

    void goToAddress();

    default void showContactName(String value) {
        setNama(value);
    }

    default void showContactRelationship(String value) {
        setHubungan(value);
    }

    default void showContactPhone(String value) {
        setHpDarurat(value);
    }

    default void onCheckPointSaved() {
        goToAddress();
    }
}
