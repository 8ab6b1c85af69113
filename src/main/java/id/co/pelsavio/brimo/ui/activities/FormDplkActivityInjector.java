package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.dplk.FormPresenter;

/**
 * The presenter's view type is Object, so it compiles only if the activity's field declares the
 * same type.
 */
public final class FormDplkActivityInjector {
    public static void setPresenter(FormDplkActivity target, FormPresenter<Object> presenter) {
        target.presenter = presenter;
    }
}
