/*
 * Writes the BrizziComponent for BrizziPresenter into the activity's presenter field, replacing
 * whatever value the field held before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.pasca.BrizziComponent;
import id.co.pelsavio.brimo.mvp.view.pasca.BrizziPresenter;

public final class TambahDaftarPascaActivityInjector {
    public static void injectDependency(TambahDaftarPascaActivity activity, BrizziComponent<BrizziPresenter> dependency) {
        activity.presenter = dependency;
    }
}
