/*
 * Places the CetakTokenPresenter for NavigationListener in the activity's presenter field, and
 * calling it again replaces the earlier presenter.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;

public final class CetakTokenActivityInjector {
    public static void injectDependency(CetakTokenActivity activity, CetakTokenPresenter<NavigationListener> dependency) {
        activity.presenter = dependency;
    }
}
