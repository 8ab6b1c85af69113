/*
 * Assigns the PresenterContract typed to NearbyView to the activity's presenter field, storing the
 * reference without copying or checking it.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.payment.PresenterContract;
import id.co.pelsavio.brimo.contract.view.payment.NearbyView;

public final class PilihanKantorTerdekatActivityInjector {
    public static void injectDependency(PilihanKantorTerdekatActivity activity, PresenterContract<NearbyView> dependency) {
        activity.presenter = dependency;
    }
}
