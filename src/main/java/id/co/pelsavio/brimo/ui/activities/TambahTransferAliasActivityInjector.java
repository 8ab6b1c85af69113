package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transferalias.TambahTransferAliasPresenter;
import id.co.pelsavio.brimo.ui.callback.result.ResultListener;

/**
 * Stores the given presenter as the activity's presenter, replacing any earlier one.
 */
public final class TambahTransferAliasActivityInjector {
    public static void injectDependency(TambahTransferAliasActivity activity, TambahTransferAliasPresenter<ResultListener> dependency) {
        activity.presenter = dependency;
    }
}
