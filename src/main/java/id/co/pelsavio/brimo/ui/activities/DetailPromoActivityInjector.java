/*
 * Writes the LoginView typed to PromoListener into the activity's presenter field, so a null
 * argument leaves that field null.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.login.LoginView;
import id.co.pelsavio.brimo.contract.view.PromoListener;

public final class DetailPromoActivityInjector {
    public static void injectDependency(DetailPromoActivity activity, LoginView<PromoListener> dependency) {
        activity.presenter = dependency;
    }
}
