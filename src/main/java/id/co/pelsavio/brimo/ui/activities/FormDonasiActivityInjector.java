/*
 * Assigns the given presenter to FormDonasiActivity's presenter field in one write, with no check
 * on the value.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.donasi.TaskPresenter;
import id.co.pelsavio.brimo.mvp.view.donasi.DonasiView;

public final class FormDonasiActivityInjector {
    public static void setPresenter(FormDonasiActivity target, TaskPresenter<DonasiView> presenter) {
        target.presenter = presenter;
    }
}
