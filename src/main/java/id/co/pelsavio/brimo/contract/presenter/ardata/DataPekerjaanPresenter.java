package id.co.pelsavio.brimo.contract.presenter.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the saved employment data (ARDataPekerjaanActivity).
 */
public interface DataPekerjaanPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadJobType();

    void loadJobTypeCode();

    void loadJobField();

    void loadJobFieldCode();

    void loadJobPosition();

    void loadJobPositionCode();

    void loadCompanyName();

    void loadPostalCode();

    void loadOfficeAddress();

    default void loadJobTypeName() {
        loadJobType();
    }

    default void loadBusinessFieldName() {
        loadJobField();
    }

    default void loadBusinessFieldCode() {
        loadJobFieldCode();
    }

    default void loadPositionName() {
        loadJobPosition();
    }

    default void loadPositionCode() {
        loadJobPositionCode();
    }
}
