package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN, first step: sends the password to the given url.
 */
public interface LupaPinPresenter<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void checkBalance();

    default void setUrl(String url) {
        setToken(url);
    }

    default void submit() {
        checkBalance();
    }
}
