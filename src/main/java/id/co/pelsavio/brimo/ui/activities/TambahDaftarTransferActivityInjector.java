/*
 * Stores the TambahTransferPresenter for TambahTransferView in the activity's presenter field,
 * keeping that reference rather than a copy and doing no check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.TambahTransferPresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TambahTransferView;

public final class TambahDaftarTransferActivityInjector {
    public static void injectDependency(TambahDaftarTransferActivity activity, TambahTransferPresenter<TambahTransferView> dependency) {
        activity.presenter = dependency;
    }
}
