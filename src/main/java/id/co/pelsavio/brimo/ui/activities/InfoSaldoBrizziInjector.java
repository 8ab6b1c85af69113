/*
 * Assigns the LoanPanel for BrizziView to the presenter field of InfoSaldoBrizzi and does no check
 * on the argument.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;

public final class InfoSaldoBrizziInjector {
    public static void injectDependency(InfoSaldoBrizzi activity, LoanPanel<BrizziView> dependency) {
        activity.presenter = dependency;
    }
}
