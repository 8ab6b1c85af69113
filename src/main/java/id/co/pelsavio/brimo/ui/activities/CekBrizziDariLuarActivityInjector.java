/*
 * Writes the LoanView typed to InquiryView into the activity's presenter field, so that field must
 * stay visible to this package.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;

public final class CekBrizziDariLuarActivityInjector {
    public static void injectDependency(CekBrizziDariLuarActivity activity, LoanView<InquiryView> dependency) {
        activity.presenter = dependency;
    }
}
