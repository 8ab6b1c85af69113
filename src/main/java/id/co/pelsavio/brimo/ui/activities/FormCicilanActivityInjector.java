package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.cicilan.CicilanPresenter;

/**
 * Stores the given presenter on the activity; nothing is started or attached here.
 */
public final class FormCicilanActivityInjector {
    public static void setPresenter(FormCicilanActivity target, CicilanPresenter<Object> presenter) {
        target.presenter = presenter;
    }
}
