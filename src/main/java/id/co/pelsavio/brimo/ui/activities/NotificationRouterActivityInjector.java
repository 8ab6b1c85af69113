package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.notificationrouter.NotificationPresenter;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;

/**
 * Sets the router activity's presenter field, storing the argument exactly as given.
 */
public final class NotificationRouterActivityInjector {
    public static void injectDependency(NotificationRouterActivity activity, NotificationPresenter<ToggleListener> dependency) {
        activity.presenter = dependency;
    }
}
