/*
 * Places the AccountPanel for InquiryView in the activity's presenter field, so afterwards the
 * activity and the caller hold the same object.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.account.AccountPanel;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class InquiryGeneralCloseActivityInjector {
    public static void injectDependency(InquiryGeneralCloseActivity activity, AccountPanel<InquiryView> dependency) {
        activity.presenter = dependency;
    }
}
