package id.co.pelsavio.brimo.contract.view.status;

import id.co.pelsavio.brimo.model.TransferConfirmation;

/**
 * View that shows the status the server gave.
 */
public interface StatusView {

    void onSuccessGetStatus(TransferConfirmation data);
}
