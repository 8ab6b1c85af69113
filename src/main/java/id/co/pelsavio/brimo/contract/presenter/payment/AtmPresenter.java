package id.co.pelsavio.brimo.contract.presenter.payment;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;

/**
 * ATM locator: ATMs near a position (sent to the nearby URL, setSessionId) and ATMs matching a
 * keyword (sent to the search URL, setUserId). The screen's names fall through to these.
 */
public interface AtmPresenter<V extends BaseView> extends BasePresenter<V> {

    void requestTransfer(LocationSearchRequest request);

    void requestPayment(LocationRequest request);

    void setSessionId(String sessionId);

    void setUserId(String userId);

    default void searchAtms(LocationSearchRequest request) {
        requestTransfer(request);
    }

    default void loadNearbyAtms(LocationRequest request) {
        requestPayment(request);
    }

    default void setNearbyUrl(String url) {
        setSessionId(url);
    }

    default void setSearchUrl(String url) {
        setUserId(url);
    }
}
