/*
 * Puts the IConfirmationStatusPresenter for ToggleListener into the activity's presenter field,
 * and calling it twice keeps only the second presenter.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.confirmation.IConfirmationStatusPresenter;
import id.co.pelsavio.brimo.ui.callback.action.ToggleListener;

public final class NotificationRouterActivityInjector {
    public static void injectDependency(NotificationRouterActivity activity, IConfirmationStatusPresenter<ToggleListener> dependency) {
        activity.presenter = dependency;
    }
}
