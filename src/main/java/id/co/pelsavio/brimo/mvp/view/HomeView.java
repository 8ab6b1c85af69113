package id.co.pelsavio.brimo.mvp.view;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * View of the launch screen: the screen the presenter routes to after startup.
 */
public interface HomeView extends BaseView {

    void setCrashlyticsUser(String username);

    /** A user who logged in before (user type "ib"). */
    void openFastMenu();

    /** A guest user (user type "pfm"). */
    void openDashboardNonIb();

    /** A new user, asked whether they have an account. */
    void openAsk();

    default void openIb() {
        openFastMenu();
    }

    default void openPfm() {
        openDashboardNonIb();
    }

    default void openHome() {
        openAsk();
    }

    default void showDeviceId(String deviceId) {
    }
}
