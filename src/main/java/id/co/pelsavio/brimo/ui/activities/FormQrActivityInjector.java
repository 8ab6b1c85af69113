package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.qr.FormQrPresenter;
import id.co.pelsavio.brimo.mvp.view.qr.QrFormView;

/**
 * Sets FormQrActivity's presenter by field write, so that field cannot be private.
 */
public final class FormQrActivityInjector {
    public static void injectDependency(FormQrActivity activity, FormQrPresenter<QrFormView> dependency) {
        activity.presenter = dependency;
    }
}
