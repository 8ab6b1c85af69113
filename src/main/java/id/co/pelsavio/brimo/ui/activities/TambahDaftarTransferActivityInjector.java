package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter3;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView4;

/**
 * Writes the field directly, so a second call replaces the earlier presenter reference.
 */
public final class TambahDaftarTransferActivityInjector {
    public static void injectDependency(TambahDaftarTransferActivity activity, TransferPresenter3<TransferView4> dependency) {
        activity.presenter = dependency;
    }
}
