/*
 * Stores the ITransferInfoPresenter typed to TransferData in the activity's presenter field,
 * keeping that reference rather than a copy of it.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInfoPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.TransferData;

public final class FormTransferActivityInjector {
    public static void injectDependency(FormTransferActivity activity, ITransferInfoPresenter<TransferData> dependency) {
        activity.presenter = dependency;
    }
}
