package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.login.LoginView;
import id.co.pelsavio.brimo.mvp.view.promo.PresenterSessionCapable;

/**
 * Stores the presenter field directly without checking the argument.
 */
public final class DetailPromoActivityInjector {
    public static void injectDependency(DetailPromoActivity activity, LoginView<PresenterSessionCapable> dependency) {
        activity.presenter = dependency;
    }
}
