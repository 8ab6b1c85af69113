package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;

/**
 * Looks up the branch offices near the user or by a search (PilihKantorActivity).
 */
public interface ActionSubmitContract<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void setCustomerId(String customerId);

    void setProductCode(String productCode);

    void submitAction(LocationRequest request);

    void submitLocationSearch(LocationSearchRequest request);

    default void setUrlOwnLocation(String url) {
        setCustomerId(url);
    }

    default void setUrlSearchLocation(String url) {
        setProductCode(url);
    }

    default void getOfficeByLocation(LocationRequest request) {
        submitAction(request);
    }

    default void searchOffice(LocationSearchRequest request) {
        submitLocationSearch(request);
    }
}
