package id.co.pelsavio.brimo.contract.presenter.dashboard;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * Home dashboard presenter. Each request has its own url; the screen's names fall back to the
 * presenter's.
 */
public interface DashboardIBContract<V extends BaseView> extends BasePresenter<V> {

    /** The promo category url (not requested). */
    void onAmountChanged(String url);

    /** The latest broadcast url. */
    void setSourceAccount(String url);

    /** The featured promos url. */
    void setAccountNumber(String url);

    /** The promo detail url. */
    void setReferenceNumber(String url);

    /** The unread notifications url. */
    void setBankCode(String url);

    void loadTransferHistory();

    void loadSavedTransactions();

    void submitPayment();

    void requestBankList();

    void checkBalance();

    void submitPin(String promoId);

    void loadCustomerLimit();

    default void setUrlPromoCategory(String url) {
        onAmountChanged(url);
    }

    default void setUrlLatestBlast(String url) {
        setSourceAccount(url);
    }

    default void setUrlPromoFeatured(String url) {
        setAccountNumber(url);
    }

    default void setUrlDetailPromo(String url) {
        setReferenceNumber(url);
    }

    default void setUrlNotificationUnreads(String url) {
        setBankCode(url);
    }

    default void loadPromoFeatured() {
        loadTransferHistory();
    }

    default void getPromoList() {
        loadTransferHistory();
    }

    default void loadDashboardMenu() {
        loadSavedTransactions();
    }

    default void loadNotificationUnreads() {
        submitPayment();
    }

    default void loadLatestBlast() {
        checkBalance();
    }

    default void loadDetailPromo(String promoId) {
        submitPin(promoId);
    }

    default void getDetailPromo(String promoId) {
        submitPin(promoId);
    }

    default void loadSaldo() {
        loadCustomerLimit();
    }

    /** Reads this month's income and spending again. */
    default void reloadFinancialNote() {
        start();
    }
}
