package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.location.PresenterContract;
import id.co.pelsavio.brimo.mvp.view.location.NearbyView;

/**
 * Stores the presenter directly. The argument replaces any earlier one.
 */
public final class PilihanKantorTerdekatActivityInjector {
    public static void injectDependency(PilihanKantorTerdekatActivity activity, PresenterContract<NearbyView> dependency) {
        activity.presenter = dependency;
    }
}
