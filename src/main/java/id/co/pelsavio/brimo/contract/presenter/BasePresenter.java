package id.co.pelsavio.brimo.contract.presenter;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * What a screen does with its presenter: hand it the view, start it when the screen is ready and
 * stop it (dropping pending requests) when the screen goes away.
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    /** Same as attachView. */
    default void setView(V view) {
        attachView(view);
    }

    void start();

    void stop();

    void setAutoLogin(boolean autoLogin);
}
