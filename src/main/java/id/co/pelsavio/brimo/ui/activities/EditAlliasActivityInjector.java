/*
 * Sets the activity's presenter field to the given AliasPresenter for AliasView, keeping that
 * reference rather than a copy of it.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.AliasPresenter;
import id.co.pelsavio.brimo.contract.view.AliasView;

public final class EditAlliasActivityInjector {
    public static void injectDependency(EditAlliasActivity activity, AliasPresenter<AliasView> dependency) {
        activity.presenter = dependency;
    }
}
