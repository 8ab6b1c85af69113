package id.co.pelsavio.brimo.contract.presenter.digitalsaving;

import id.co.pelsavio.brimo.contract.presenter.ardata.CheckPointPresenter;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

/**
 * Loads the saved financial data (ARDataKeuanganActivity).
 */
public interface ARDataKeuanganPresenter<V extends CheckPointListener> extends CheckPointPresenter<V> {

    void loadMonthlyIncome();

    void loadMonthlyIncomeCode();

    void loadDailyTransaction();

    void loadDailyTransactionCode();

    void loadIncomeSource();

    void loadIncomeSourceCode();

    void loadAccountPurpose();

    void loadAccountPurposeCode();

    void loadFundOwner();

    void loadRelationship();

    default void loadPendapatanPerbulan() {
        loadMonthlyIncome();
    }

    default void loadPendapatanPerbulanKode() {
        loadMonthlyIncomeCode();
    }

    default void loadTrxNormal() {
        loadDailyTransaction();
    }

    default void loadTrxNormalKode() {
        loadDailyTransactionCode();
    }

    default void loadSumberPendapatan() {
        loadIncomeSource();
    }

    default void loadSumberPendapatanKode() {
        loadIncomeSourceCode();
    }

    default void loadTujuanPembukaan() {
        loadAccountPurpose();
    }

    default void loadTujuanPembukaanKode() {
        loadAccountPurposeCode();
    }

    default void loadPemilikDana() {
        loadFundOwner();
    }

    default void loadHubungan() {
        loadRelationship();
    }
}
