/*
 * Writes the TarikTunaiPresenter typed to TarikTunaiView into the activity's presenter field,
 * overwriting any presenter stored earlier.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.tariktunai.TarikTunaiPresenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView;

public final class FormTarikTunaiActivityInjector {
    public static void injectDependency(FormTarikTunaiActivity activity, TarikTunaiPresenter<TarikTunaiView> dependency) {
        activity.presenter = dependency;
    }
}
