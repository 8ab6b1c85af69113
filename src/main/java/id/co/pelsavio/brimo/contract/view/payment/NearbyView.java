package id.co.pelsavio.brimo.contract.view.payment;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.OfficeResponse;

/**
 * The branch office locator screen: the nearby list replaces the loading skeleton, a keyword
 * search refills the list, and an empty answer ("12") shows the empty state.
 */
public interface NearbyView extends BaseView {

    void showLocations(OfficeResponse locationResponse);

    void showLocationsList(OfficeResponse locationResponse);

    void showEmptyState(String message);

    void onError(String errorMessage);

    default void onLocationSuccess(OfficeResponse officeResponse) {
        showLocations(officeResponse);
    }

    default void onSearchSuccess(OfficeResponse officeResponse) {
        showLocationsList(officeResponse);
    }

    default void onLocationEmpty(String message) {
        showEmptyState(message);
    }

    default void onSearchEmpty(String message) {
        showEmptyState(message);
    }
}
