package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomCallbacks;
import id.co.pelsavio.brimo.mvp.view.telkom.TambahDaftarTelkomView;

/**
 * Writes the TelkomCallbacks instance straight into the presenter field.
 */
public final class TambahDaftarTelkomActivityInjector {
    public static void injectDependency(TambahDaftarTelkomActivity activity, TelkomCallbacks<TambahDaftarTelkomView> dependency) {
        activity.presenter = dependency;
    }
}
