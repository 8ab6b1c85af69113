package id.co.pelsavio.brimo.contract.view.notification;

import id.co.pelsavio.brimo.contract.view.BaseView;
import id.co.pelsavio.brimo.model.InboxResponse;
import id.co.pelsavio.brimo.model.PromoResponse;

/**
 * The notification list screen. The presenter's callbacks (showReadStatus, onNotificationFailed,
 * onReadSuccess) fall through to the screen's methods.
 */
public interface NotificationView extends BaseView {

    void onNotificationsLoaded(InboxResponse inboxResponse, boolean resetData);

    void onNotificationRead(boolean readStatus);

    void showEmptyState();

    void onPromoLoaded(PromoResponse promoResponse);

    default void showReadStatus(boolean readStatus) {
        onNotificationRead(readStatus);
    }

    default void onNotificationFailed() {
        showEmptyState();
    }

    default void onReadSuccess(PromoResponse promoResponse) {
        onPromoLoaded(promoResponse);
    }
}
