package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.fastmenu.FastMenuPresenter;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;

/**
 * Sets the presenter field directly. A null argument is accepted.
 */
public final class FastMenuActivityInjector {
    public static void injectDependency(FastMenuActivity activity, FastMenuPresenter<ValidationListener> dependency) {
        activity.presenter = dependency;
    }
}
