/*
 * Places the HelpPresenterContract for HelpView in the activity's presenter field, and a second
 * call replaces the first value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.help.HelpPresenterContract;
import id.co.pelsavio.brimo.contract.view.help.HelpView;

public final class PusatBantuanActivityInjector {
    public static void injectDependency(PusatBantuanActivity activity, HelpPresenterContract<HelpView> dependency) {
        activity.presenter = dependency;
    }
}
