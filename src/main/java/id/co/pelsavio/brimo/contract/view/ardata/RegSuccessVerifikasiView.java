package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The account-opened screen.
 */
public interface RegSuccessVerifikasiView extends CheckPointListener {

    void setCustomerName(String name);

    void setAccountNumber(String account);

    void setUsername(String user);

    void setDescription(String description);

    default void setNameVerification(String name) {
        setCustomerName(name);
    }
}
