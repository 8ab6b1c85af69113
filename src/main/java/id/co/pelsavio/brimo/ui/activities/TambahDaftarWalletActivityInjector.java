/*
 * Writes the TambahWalletContract typed to DataListener into the activity's presenter field,
 * overwriting any earlier assignment without any check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.wallet.TambahWalletContract;
import id.co.pelsavio.brimo.ui.callback.data.DataListener;

public final class TambahDaftarWalletActivityInjector {
    public static void injectDependency(TambahDaftarWalletActivity activity, TambahWalletContract<DataListener> dependency) {
        activity.presenter = dependency;
    }
}
