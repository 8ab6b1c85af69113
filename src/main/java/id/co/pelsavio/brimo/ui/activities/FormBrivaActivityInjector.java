/*
 * Stores the CardView2 for AccountInquiryView as the activity's presenter and accepts any value,
 * null included, without a check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.card.CardView2;
import id.co.pelsavio.brimo.contract.view.account.AccountInquiryView;

public final class FormBrivaActivityInjector {
    public static void injectDependency(FormBrivaActivity activity, CardView2<AccountInquiryView> dependency) {
        activity.presenter = dependency;
    }
}
