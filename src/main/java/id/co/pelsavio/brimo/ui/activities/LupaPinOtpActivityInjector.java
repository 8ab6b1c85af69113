/*
 * Writes the OtpPresenter for LupaPinOtpView into the activity's otpPresenter field, not a field
 * named presenter, without a null check.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.lupapin.OtpPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinOtpView;

public final class LupaPinOtpActivityInjector {
    public static void injectDependency(LupaPinOtpActivity activity, OtpPresenter<LupaPinOtpView> dependency) {
        activity.otpPresenter = dependency;
    }
}
