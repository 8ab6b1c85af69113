package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.AliasPresenter;
import id.co.pelsavio.brimo.mvp.view.AliasView;

/**
 * Assigns the alias presenter to the field exactly as given.
 */
public final class EditAlliasActivityInjector {
    public static void injectDependency(EditAlliasActivity activity, AliasPresenter<AliasView> dependency) {
        activity.presenter = dependency;
    }
}
