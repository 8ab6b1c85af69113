package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the saved emergency contact (ARDataLainKontakActivity).
 */
public interface MvpPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadContactName();

    void loadContactRelationship();

    void loadContactPhone();

    default void loadNama() {
        loadContactName();
    }

    default void loadHubungan() {
        loadContactRelationship();
    }

    default void loadHpDarurat() {
        loadContactPhone();
    }
}
