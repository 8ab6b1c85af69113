/*
 * Named injectPresenter rather than injectDependency, it stores the IFastMenuPresenter for
 * ValidationListener in the activity's presenter field.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.fastmenu.IFastMenuPresenter;
import id.co.pelsavio.brimo.ui.callback.login.ValidationListener;

public final class FastMenuActivityInjector {
    public static void injectPresenter(FastMenuActivity activity, IFastMenuPresenter<ValidationListener> dependency) {
        activity.presenter = dependency;
    }
}
