/*
 * Stores the EmailOtpPresenter typed to LupaPinVerifEmailView in the activity's emailPresenter
 * field, overwriting any value stored there earlier.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.lupapin.EmailOtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinVerifEmailView;

public final class LupaPinVerifEmailActivityInjector {
    public static void injectDependency(LupaPinVerifEmailActivity activity, EmailOtpPresenter<LupaPinVerifEmailView> dependency) {
        activity.emailPresenter = dependency;
    }
}
