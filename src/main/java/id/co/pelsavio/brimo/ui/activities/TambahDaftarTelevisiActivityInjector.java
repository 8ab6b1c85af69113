package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisiPresenter;
import id.co.pelsavio.brimo.mvp.view.televisi.TambahDaftarTelevisiView;

/**
 * Stores the presenter in the activity's package-visible field without any checks.
 */
public final class TambahDaftarTelevisiActivityInjector {
    public static void injectDependency(TambahDaftarTelevisiActivity activity,
                                        TelevisiPresenter<TambahDaftarTelevisiView> dependency) {
        activity.presenter = dependency;
    }
}
