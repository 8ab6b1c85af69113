/*
 * Assigns the given SplashPresenter to SplashScreenActivity's presenter field in one write, with
 * no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.SplashPresenter;
import id.co.pelsavio.brimo.mvp.view.HomeView;

public final class SplashScreenActivityInjector {
    public static void setSplashPresenter(SplashScreenActivity target, SplashPresenter<HomeView> presenter) {
        target.presenter = presenter;
    }
}
