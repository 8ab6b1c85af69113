/*
 * Through injectPresenter, stores the LupaPinPresenter for LupaPinView in the activity's presenter
 * field without checking the argument for null.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinPresenter;
import id.co.pelsavio.brimo.contract.view.LupaPinView;

public final class LupaPinActivityInjector {
    public static void injectPresenter(LupaPinActivity activity, LupaPinPresenter<LupaPinView> dependency) {
        activity.presenter = dependency;
    }
}
