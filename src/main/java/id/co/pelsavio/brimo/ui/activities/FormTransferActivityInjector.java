package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.BasePresenter;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferData;

/**
 * Stores the presenter unchanged. A null argument is stored as well.
 */
public final class FormTransferActivityInjector {
    public static void injectDependency(FormTransferActivity activity, BasePresenter<TransferData> dependency) {
        activity.presenter = dependency;
    }
}
