package id.co.pelsavio.brimo.ui.callback.navigation;

import id.co.pelsavio.brimo.model.ActivityListResponse;
import id.co.pelsavio.brimo.model.ActivityResponse;
import id.co.pelsavio.brimo.model.ReceiptResponse;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Each method names a destination. Only navigateWithAnimation also takes a flag, shouldReplace.
 */
public interface NavigationListener extends BaseView {
    void navigateToDetail(ActivityResponse item);
    void navigateBack();
    void navigateHome();
    void navigateToForm(ReceiptResponse receipt);
    void navigateWithAnimation(ActivityListResponse activityList, boolean shouldReplace);
    void navigateToUrl(String url);

    /** The session has ended ("05"): the inbox tab hands over to the login screen. */
    default void onLogout(String message) {
        onSessionEnd(message);
    }

    /** The activity presenter reports a "05" answer as a warning. */
    @Override
    default void showWarning(String message) {
        onLogout(message);
    }
}
