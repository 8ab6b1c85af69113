/*
 * Stores the InquiryPresenterContract typed to LupaPinFastView in the activity's presenter field
 * through injectPresenter, without any check on the argument.
 */
package id.co.pelsavio.brimo.ui.activities;

import id.co.pelsavio.brimo.contract.presenter.lupapin.InquiryPresenterContract;
import id.co.pelsavio.brimo.mvp.view.LupaPinFastView;

public final class LupaPinFastActivityInjector {
    public static void injectPresenter(LupaPinFastActivity activity, InquiryPresenterContract<LupaPinFastView> dependency) {
        activity.presenter = dependency;
    }
}
