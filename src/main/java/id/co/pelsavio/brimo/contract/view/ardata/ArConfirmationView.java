package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.CustomerInfo;

/**
 * The confirmation screen.
 */
public interface ArConfirmationView extends CheckPointListener {

    void showConfirmationData(CustomerInfo customerInfo);

    void showMaintenanceDialog();

    default void showCustomerInfo(CustomerInfo customerInfo) {
        showConfirmationData(customerInfo);
    }

    default void showExpiredDialog() {
        showMaintenanceDialog();
    }
}
