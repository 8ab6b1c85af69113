package id.co.pelsavio.brimo.mvp.presenter;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Presenter of the launch screen: prepares the device id and routes by the stored user type.
 */
public interface SplashPresenter<V extends BaseView> extends BasePresenter<V> {

    void setupEncryption();

    /** Stores the push token and subscribes it to the app's topics. */
    void requestCode(String code);

    default void setFcmToken(String token) {
        requestCode(token);
    }

    default void onPermissionsGranted() {
    }
}
