/*
 * Sets a BaseCheckPointActivity's presenter field from outside the activity and replaces any
 * presenter set before.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import id.co.pelsavio.brimo.contract.presenter.account.AccountView;
import id.co.pelsavio.brimo.contract.view.listener.CheckPointListener;

public final class CheckPointBinder {
    public static void setCheckPointListener(BaseCheckPointActivity activity, AccountView<CheckPointListener> presenter) {
        activity.presenter = presenter;
    }
}
