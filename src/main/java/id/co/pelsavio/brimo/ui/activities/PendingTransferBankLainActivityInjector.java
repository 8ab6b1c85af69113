/*
 * Stores the TransferPresenter2 for TransferView3 as the activity's presenter, overwriting any
 * presenter that an earlier call assigned.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter2;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView3;

public final class PendingTransferBankLainActivityInjector {
    public static void injectDependency(PendingTransferBankLainActivity activity, TransferPresenter2<TransferView3> dependency) {
        activity.presenter = dependency;
    }
}
