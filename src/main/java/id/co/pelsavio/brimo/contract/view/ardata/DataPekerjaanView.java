package id.co.pelsavio.brimo.contract.view.ardata;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The employment data form.
 */
public interface DataPekerjaanView extends CheckPointListener {

    void setJobTypeName(String value);

    void setJobTypeCode(String value);

    void setBusinessFieldName(String value);

    void setBusinessFieldCode(String value);

    void setPositionName(String value);

    void setPositionCode(String value);

    void setCompanyName(String value);

    void setPostalCode(String value);

    void setOfficeAddress(String value);

    void goToFinanceStep();

    void onDataReset(String tag);

    default void showJobType(String value) {
        setJobTypeName(value);
    }

    default void showJobTypeCode(String value) {
        setJobTypeCode(value);
    }

    default void showJobField(String value) {
        setBusinessFieldName(value);
    }

    default void showJobFieldCode(String value) {
        setBusinessFieldCode(value);
    }

    default void showJobPosition(String value) {
        setPositionName(value);
    }

    default void showJobPositionCode(String value) {
        setPositionCode(value);
    }

    default void showCompanyName(String value) {
        setCompanyName(value);
    }

    default void showPostalCode(String value) {
        setPostalCode(value);
    }

    default void showOfficeAddress(String value) {
        setOfficeAddress(value);
    }

    default void onCheckPointSaved() {
        goToFinanceStep();
    }
}
