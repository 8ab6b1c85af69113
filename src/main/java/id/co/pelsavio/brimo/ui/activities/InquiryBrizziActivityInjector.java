/*
 * Stores the LoanReloadable typed to BrizziInquiryView in the activity's presenter field, and
 * repeated calls keep only the last value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanReloadable;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziInquiryView;

public final class InquiryBrizziActivityInjector {
    public static void injectDependency(InquiryBrizziActivity activity, LoanReloadable<BrizziInquiryView> dependency) {
        activity.presenter = dependency;
    }
}
