package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.telkom.TelkomPresenter;

/**
 * The presenter uses Object as its view type and is stored here without checks.
 */
public final class FormTelkomActivityInjector {
    public static void injectDependency(FormTelkomActivity activity, TelkomPresenter<Object> dependency) {
        activity.presenter = dependency;
    }
}
