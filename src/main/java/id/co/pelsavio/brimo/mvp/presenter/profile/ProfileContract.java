package id.co.pelsavio.brimo.mvp.presenter.profile;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Profile tab presenter: logs the user out through the given url.
 */
public interface ProfileContract<V extends BaseView> extends BasePresenter<V> {

    void onTextChanged(String text);

    void logOut();

    /** The logout url. */
    void setCustomerId(String url);

    default void setUrlProfile(String url) {
        onTextChanged(url);
    }

    default void setUrlLogout(String url) {
        setCustomerId(url);
    }

    default void logout() {
        logOut();
    }
}
