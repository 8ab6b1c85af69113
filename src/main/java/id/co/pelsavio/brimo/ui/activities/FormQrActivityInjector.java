/*
 * Assigns the IFormQrPresenter for IFormQrView to the activity's presenter field, which must stay
 * package-visible for this line to compile.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.mvp.presenter.formqr.IFormQrPresenter;
import id.co.pelsavio.brimo.mvp.view.formqr.IFormQrView;

public final class FormQrActivityInjector {
    public static void injectDependency(FormQrActivity activity, IFormQrPresenter<IFormQrView> dependency) {
        activity.presenter = dependency;
    }
}
