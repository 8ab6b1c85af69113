/*
 * Stores the LoanView reference for InquiryView in the activity's presenter field itself, and no
 * copy of the object is made.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class CekBrizziSatuActivityInjector {
    public static void injectDependency(CekBrizziSatuActivity activity, LoanView<InquiryView> dependency) {
        activity.presenter = dependency;
    }
}
