/*
 * Writes the SahamPresenter typed to ChangeListener into the activity's presenter field, replacing
 * whatever the field held before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.saham.SahamPresenter;
import id.co.pelsavio.brimo.ui.callback.item.ChangeListener;

public final class InfoSahamActivityInjector {
    public static void injectDependency(InfoSahamActivity activity, SahamPresenter<ChangeListener> dependency) {
        activity.presenter = dependency;
    }
}
