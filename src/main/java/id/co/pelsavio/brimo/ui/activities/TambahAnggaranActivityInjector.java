/*
 * Assigns the given PanelLoadable presenter to TambahAnggaranActivity's presenter field in one
 * plain write, with no check on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.panel.PanelLoadable;
import id.co.pelsavio.brimo.contract.view.budget.RecurringView;

public final class TambahAnggaranActivityInjector {
    public static void setPresenter(TambahAnggaranActivity target, PanelLoadable<RecurringView> presenter) {
        target.presenter = presenter;
    }
}
