package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.transfer.TransferDetailView;

/**
 * The presenter is typed with an Object view and is written to the field as given.
 */
public final class FormAsuransiActivityInjector {
    public static void injectDependency(FormAsuransiActivity activity, TransferDetailView<Object> dependency) {
        activity.presenter = dependency;
    }
}
