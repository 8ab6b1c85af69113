/*
 * Assigns the NotificationPresenterContract typed to NotificationView to the activity's presenter
 * field, and the reference is stored as it is, null included.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.notification.NotificationPresenterContract;
import id.co.pelsavio.brimo.contract.view.notification.NotificationView;

public final class NotificationListActivityInjector {
    public static void injectDependency(NotificationListActivity activity,
                                        NotificationPresenterContract<NotificationView> dependency) {
        activity.presenter = dependency;
    }
}
