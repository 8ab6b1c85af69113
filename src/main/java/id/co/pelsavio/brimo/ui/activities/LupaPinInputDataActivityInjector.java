/*
 * Assigns the TransferPresenterContract for TransferView to the activity's presenter field, and
 * each call replaces the presenter that was stored before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.TransferPresenterContract;
import id.co.pelsavio.brimo.contract.view.lupapin.TransferView;

public final class LupaPinInputDataActivityInjector {
    public static void injectDependency(LupaPinInputDataActivity activity, TransferPresenterContract<TransferView> dependency) {
        activity.presenter = dependency;
    }
}
