package id.co.pelsavio.brimo.contract.presenter.dashboard;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Dashboard screen presenter: logs the user out through the given url.
 */
public interface DashboardContract<V extends BaseView> extends BasePresenter<V> {

    /** Sends the logout request. */
    void loadDashboard();

    /** The logout url. */
    void setAccountNumber(String url);

    default void setLogoutUrl(String url) {
        setAccountNumber(url);
    }

    default void logout() {
        loadDashboard();
    }

    default void setPaused(boolean paused) {
    }
}
