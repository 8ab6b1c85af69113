/*
 * Stores the BrivaComponent typed to BrivaPresenter in the activity's presenter field and accepts
 * a null argument without any check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.kredit.BrivaComponent;
import id.co.pelsavio.brimo.mvp.view.kredit.BrivaPresenter;

public final class TambahDaftarKreditActivityInjector {
    public static void injectDependency(TambahDaftarKreditActivity activity, BrivaComponent<BrivaPresenter> dependency) {
        activity.presenter = dependency;
    }
}
