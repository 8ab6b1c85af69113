/*
 * Sets the activity's presenter field to the TelevisionPresenter for TelevisionView, so afterwards
 * the activity and the caller refer to the same presenter object.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.televisi.TelevisionPresenter;
import id.co.pelsavio.brimo.mvp.view.televisi.TelevisionView;

public final class TambahDaftarTelevisiActivityInjector {
    public static void injectDependency(TambahDaftarTelevisiActivity activity,
                                        TelevisionPresenter<TelevisionView> dependency) {
        activity.presenter = dependency;
    }
}
