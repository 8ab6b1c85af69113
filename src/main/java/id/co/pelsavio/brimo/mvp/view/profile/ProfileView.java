package id.co.pelsavio.brimo.mvp.view.profile;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Profile tab: told when the logout is done.
 */
public interface ProfileView extends BaseView {

    /** Logged out: back to the fast menu. */
    void onMenuSelected(String response);

    default void showLogoutMessage(String message) {
        onMenuSelected(message);
    }
}
