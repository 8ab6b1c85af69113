package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transferalias.TransferAliasPresenter;

/**
 * The presenter has Object as its view type and is written straight to the field.
 */
public final class FormTransferAliasActivityInjector {
    public static void injectDependency(FormTransferAliasActivity activity, TransferAliasPresenter<Object> dependency) {
        activity.presenter = dependency;
    }
}
