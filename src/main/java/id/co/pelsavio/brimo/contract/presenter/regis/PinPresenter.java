package id.co.pelsavio.brimo.contract.presenter.regis;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Registration, password step: creates the user with the chosen username and password.
 */
public interface PinPresenter<V extends BaseView> extends AccountView<V> {

    /** The url the new user is posted to. */
    void setSessionId(String url);

    void submitSignature();

    default void setUrl(String url) {
        setSessionId(url);
    }

    default void submit() {
        submitSignature();
    }
}
