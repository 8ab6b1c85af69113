/*
 * Puts the TelkomCallbacks typed to TelkomView into the activity's presenter field, and repeated
 * calls leave only the latest value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomCallbacks;
import id.co.pelsavio.brimo.mvp.view.telkom.TelkomView;

public final class TambahDaftarTelkomActivityInjector {
    public static void injectDependency(TambahDaftarTelkomActivity activity, TelkomCallbacks<TelkomView> dependency) {
        activity.presenter = dependency;
    }
}
