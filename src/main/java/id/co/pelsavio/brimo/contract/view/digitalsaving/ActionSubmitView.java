package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.model.BranchOfficeResponse;

/**
 * The branch office list.
 */
public interface ActionSubmitView extends CheckPointListener {

    void showOffices(BranchOfficeResponse response);

    void onEmpty();

    default void showBranchOffice(BranchOfficeResponse response) {
        showOffices(response);
    }

    default void showNotRegistered() {
        onEmpty();
    }
}
