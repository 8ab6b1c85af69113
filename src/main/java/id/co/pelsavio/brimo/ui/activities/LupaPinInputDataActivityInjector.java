package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.LupaPinInputDataPresenter;
import id.co.pelsavio.brimo.mvp.view.lupapin.LupaPinInputDataView;

/**
 * Sets the presenter field directly. A later call replaces the earlier presenter.
 */
public final class LupaPinInputDataActivityInjector {
    public static void injectDependency(LupaPinInputDataActivity activity, LupaPinInputDataPresenter<LupaPinInputDataView> dependency) {
        activity.presenter = dependency;
    }
}
