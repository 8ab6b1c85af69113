package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.mvp.view.LupaPinView;

/**
 * Writes the presenter field directly, so that field must stay package-visible.
 */
public final class LupaPinActivityInjector {
    public static void injectDependency(LupaPinActivity activity, LupaPinPresenter<LupaPinView> dependency) {
        activity.presenter = dependency;
    }
}
