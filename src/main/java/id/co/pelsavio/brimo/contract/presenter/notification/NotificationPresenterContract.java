package id.co.pelsavio.brimo.contract.presenter.notification;

import id.co.pelsavio.brimo.contract.presenter.BasePresenter;
import id.co.pelsavio.brimo.contract.view.BaseView;

/**
 * The notification (bell) list presenter: the page of notifications (sent to the list URL), the
 * read mark of one notification (read URL) and the detail of a promo notification (promo detail
 * URL). The screen's own names (setListUrl, loadNotifications, fetchPromoDetail, ...) fall through
 * to the presenter's.
 */
public interface NotificationPresenterContract<V extends BaseView> extends BasePresenter<V> {

    /** Marks the notification with this id as read. */
    void fetchInbox(String notificationId);

    /** URL of the promo detail call (markAsRead). */
    void setNotifToken(String notifToken);

    /** URL of the notification list call (fetchNotifications). */
    void setPaymentToken(String paymentToken);

    /** URL of the read-mark call (fetchInbox). */
    void setInboxToken(String inboxToken);

    /** Loads the page after lastId ("0": the first page); refresh replaces the list. */
    void fetchNotifications(String lastId, boolean refresh);

    /** Fetches the promo with this id (a promo notification's detail). */
    void markAsRead(String promoId);

    default void setListUrl(String url) {
        setPaymentToken(url);
    }

    default void setDetailPromoUrl(String url) {
        setNotifToken(url);
    }

    default void setReadUrl(String url) {
        setInboxToken(url);
    }

    default void loadNotifications(String lastId, boolean refresh) {
        fetchNotifications(lastId, refresh);
    }

    default void fetchPromoDetail(String promoId) {
        markAsRead(promoId);
    }
}
