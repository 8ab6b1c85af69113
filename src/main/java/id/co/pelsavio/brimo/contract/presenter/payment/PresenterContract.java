package id.co.pelsavio.brimo.contract.presenter.payment;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;

/**
 * Branch office locator: offices near a position (nearby URL, setSessionId) and offices matching a
 * keyword (search URL, setUserId). The screen's names fall through to these.
 */
public interface PresenterContract<V extends BaseView> extends BasePresenter<V> {

    void requestBill(LocationSearchRequest request);

    void requestBillPayment(LocationRequest request);

    void setSessionId(String sessionId);

    void setUserId(String userId);

    default void searchLocations(LocationSearchRequest request) {
        requestBill(request);
    }

    default void loadNearbyLocations(LocationRequest request) {
        requestBillPayment(request);
    }

    default void setNearbyUrl(String url) {
        setSessionId(url);
    }

    default void setSearchUrl(String url) {
        setUserId(url);
    }
}
