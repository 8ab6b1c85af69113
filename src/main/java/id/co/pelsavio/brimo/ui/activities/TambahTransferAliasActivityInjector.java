/*
 * Places the ITransferInquiryPresenter typed to ResultListener in the activity's presenter field,
 * and each call replaces the presenter stored there before.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.transfer.ITransferInquiryPresenter;
import id.co.pelsavio.brimo.ui.callback.result.ResultListener;

public final class TambahTransferAliasActivityInjector {
    public static void injectDependency(TambahTransferAliasActivity activity, ITransferInquiryPresenter<ResultListener> dependency) {
        activity.presenter = dependency;
    }
}
