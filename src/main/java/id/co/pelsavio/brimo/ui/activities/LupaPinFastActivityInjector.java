package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.lupapin.LupaPinFastPresenter;
import id.co.pelsavio.brimo.mvp.view.LupaPinFastView;

/**
 * Assigns the presenter field, which requires package access to LupaPinFastActivity's field.
 */
public final class LupaPinFastActivityInjector {
    public static void injectDependency(LupaPinFastActivity activity, LupaPinFastPresenter<LupaPinFastView> dependency) {
        activity.presenter = dependency;
    }
}
