package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN from the fast menu, first step: sends username and password to the given url.
 */
public interface InquiryPresenterContract<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void inquire();

    default void setUrl(String url) {
        setToken(url);
    }

    default void submit() {
        inquire();
    }
}
