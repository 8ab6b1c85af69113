package id.co.pelsavio.brimo.contract.view.dashboard;

import java.util.List;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.UnreadResponse;

/**
 * Home dashboard (internet banking and guest): balance of the main account, this month's income
 * and spending, promos, the menu, unread notifications and the latest broadcast. The presenter
 * reports under the first name of each group; the internet banking home and the guest home each
 * override the name they handle.
 */
public interface DashboardData extends BaseView {

    // this month's income / spending (personal finance notes)
    default void showTransferIn(long amount) {
        setIncome(amount);
    }

    default void setIncome(long income) {
        setPemasukan(income);
    }

    default void setPemasukan(long pemasukan) {
    }

    default void showTransferOut(long amount) {
        setExpense(amount);
    }

    default void setExpense(long expense) {
        setPengeluaran(expense);
    }

    default void setPengeluaran(long pengeluaran) {
    }

    // promos
    default void showPromo(boolean shown) {
        setSkeletonVisible(shown);
    }

    default void setSkeletonVisible(boolean visible) {
        setLoading(visible);
    }

    default void setLoading(boolean loading) {
    }

    default void onPromoLoaded(PromoResponse promos) {
        onPromoListLoaded(promos);
    }

    default void onPromoListLoaded(PromoResponse promos) {
    }

    default void onPromoFailed() {
        hideRecyclerView();
    }

    default void hideRecyclerView() {
        hidePromoList();
    }

    default void hidePromoList() {
    }

    /** Detail of the promo that was tapped. */
    default void onPromoSubmitted(PromoResponse promo) {
        onPromoClick(promo);
    }

    default void onPromoClick(PromoResponse promo) {
        onPromoClicked(promo);
    }

    default void onPromoClicked(PromoResponse promo) {
    }

    // balance of the main account
    default void onBalanceLoaded(AccountBalance2 balance) {
        onSaldoLoaded(balance);
    }

    default void onSaldoLoaded(AccountBalance2 balance) {
        onDataEvent(balance);
    }

    default void onDataEvent(AccountBalance2 balance) {
    }

    default void onBalanceFailed(String message) {
        onExceptionIgnored(message);
    }

    default void onExceptionIgnored(String message) {
        onError(message);
    }

    default void onError(String message) {
    }

    default void hideBalance() {
        showEmptySaldo();
    }

    default void showEmptySaldo() {
        onRequestFinished();
    }

    default void onRequestFinished() {
    }

    // menu
    default void onMenuLoaded(List<MenuItem3> menu) {
        onMenuItemsLoaded(menu);
    }

    default void onMenuItemsLoaded(List<MenuItem3> menu) {
    }

    // unread notifications
    default void onUnreadLoaded(UnreadResponse unread) {
        onNotifUnreadLoaded(unread);
    }

    default void onNotifUnreadLoaded(UnreadResponse unread) {
    }

    // latest broadcast
    default void showBlastMessage(String message) {
        showInfoDialog(message);
    }

    default void showInfoDialog(String message) {
        onShowMessage(message);
    }

    default void onShowMessage(String message) {
    }

    default void showBlastDialog(String title, String message) {
        showDialogWithTitle(title, message);
    }

    default void showDialogWithTitle(String title, String message) {
        onResponseReceived(title, message);
    }

    default void onResponseReceived(String title, String message) {
    }
}
