package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.notification.NotificationPresenter;
import id.co.pelsavio.brimo.mvp.view.notification.NotificationView;

/**
 * Assigns the notification list presenter. The target field must not be private.
 */
public final class NotificationListActivityInjector {
    public static void injectDependency(NotificationListActivity activity,
                                        NotificationPresenter<NotificationView> dependency) {
        activity.presenter = dependency;
    }
}
