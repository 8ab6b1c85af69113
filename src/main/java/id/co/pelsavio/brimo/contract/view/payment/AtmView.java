package id.co.pelsavio.brimo.contract.view.payment;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.AtmResponse;

/**
 * The ATM locator screen: the nearby list replaces the loading skeleton, a keyword search refills
 * the list, and an empty answer ("12") shows the empty state.
 */
public interface AtmView extends BaseView {

    void onAtmsLoaded(AtmResponse atmResponse);

    void onAtmsRefreshed(AtmResponse atmResponse);

    void showEmptyState(String message);

    void finishWithError(String errorMessage);

    default void onLocationSuccess(AtmResponse atmResponse) {
        onAtmsLoaded(atmResponse);
    }

    default void onSearchSuccess(AtmResponse atmResponse) {
        onAtmsRefreshed(atmResponse);
    }

    default void onLocationEmpty(String message) {
        showEmptyState(message);
    }

    default void onSearchEmpty(String message) {
        showEmptyState(message);
    }
}
