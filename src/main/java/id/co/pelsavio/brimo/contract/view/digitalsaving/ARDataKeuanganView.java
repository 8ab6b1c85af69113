package id.co.pelsavio.brimo.contract.view.digitalsaving;

import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * The financial data form.
 */
public interface ARDataKeuanganView extends CheckPointListener {

    void setPendapatanPerbulan(String value);

    void setPendapatanPerbulanKode(String value);

    void setTrxNormal(String value);

    void setTrxNormalKode(String value);

    void setSumberPendapatan(String value);

    void setSumberPendapatanKode(String value);

    void setTujuanPembukaan(String value);

    void setTujuanPembukaanKode(String value);

    void setPemilikDana(String value);

    void setHubungan(String value);

    void goToSyaratKetentuan();

    void onEmptyResult(String message);

    default void showMonthlyIncome(String value) {
        setPendapatanPerbulan(value);
    }

    default void showMonthlyIncomeCode(String value) {
        setPendapatanPerbulanKode(value);
    }

    default void showDailyTransaction(String value) {
        setTrxNormal(value);
    }

    default void showDailyTransactionCode(String value) {
        setTrxNormalKode(value);
    }

    default void showIncomeSource(String value) {
        setSumberPendapatan(value);
    }

    default void showIncomeSourceCode(String value) {
        setSumberPendapatanKode(value);
    }

    default void showAccountPurpose(String value) {
        setTujuanPembukaan(value);
    }

    default void showAccountPurposeCode(String value) {
        setTujuanPembukaanKode(value);
    }

    default void showFundOwner(String value) {
        setPemilikDana(value);
    }

    default void showRelationship(String value) {
        setHubungan(value);
    }

    default void onCheckPointSaved() {
        goToSyaratKetentuan();
    }
}
