package id.co.pelsavio.brimo.contract.presenter.lupapin;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Forgot PIN during activation: sends the confirmed new PIN.
 */
public interface LupaPinConfirmPresenter<V extends BaseView> extends BasePresenter<V> {

    void setToken(String url);

    void submitNewPin(String newPin, String confirmationToken);

    default void setUrl(String url) {
        setToken(url);
    }

    default void sendNewPin(String newPin, String confirmationToken) {
        submitNewPin(newPin, confirmationToken);
    }
}
