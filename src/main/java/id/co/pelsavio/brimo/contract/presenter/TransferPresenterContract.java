package id.co.pelsavio.brimo.contract.presenter;

import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN during activation, birth date step.
 */
public interface TransferPresenterContract<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void submitBirthDate(String birthDate);

    default void setUrl(String url) {
        setToken(url);
    }
}
