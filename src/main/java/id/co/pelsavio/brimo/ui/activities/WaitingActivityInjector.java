/*
 * Writes the WaitingContract for ScreenListener into the activity's countdownPresenter field, not
 * a field named presenter, without a null check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.waiting.WaitingContract;
import id.co.pelsavio.brimo.ui.callback.screen.ScreenListener;

public final class WaitingActivityInjector {
    public static void injectDependency(WaitingActivity activity, WaitingContract<ScreenListener> dependency) {
        activity.countdownPresenter = dependency;
    }
}
