package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, verification progress: asks the server for the state of the data verification.
 */
public interface StatusPresenter<V extends BaseView> extends AccountView<V> {

    /** The url the status is asked from. */
    void setSessionId(String url);

    void pollRegistrationStatus();

    default void setCheckPoint(int checkpoint) {
        showCount(checkpoint);
    }

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void checkStatus() {
        pollRegistrationStatus();
    }
}
