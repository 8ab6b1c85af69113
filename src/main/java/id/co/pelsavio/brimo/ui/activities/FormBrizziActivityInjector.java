/*
 * Assigns the given presenter to FormBrizziActivity's presenter field in one plain write, with no
 * check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanExtendedView;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;

public final class FormBrizziActivityInjector {
    public static void setPresenter(FormBrizziActivity target, LoanExtendedView<BrizziView> presenter) {
        target.presenter = presenter;
    }
}
