package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;

/**
 * Writes the presenter field of InfoSaldoBrizziNonUserActivity directly without checks.
 */
public final class InfoSaldoBrizziNonUserActivityInjector {
    public static void injectDependency(InfoSaldoBrizziNonUserActivity activity, LoanPanel<BrizziView> dependency) {
        activity.presenter = dependency;
    }
}
