/*
 * Static setters fill the decoration, the OTP and PIN adapters, the two grid layout managers and
 * the presenter of LupaPinConfirmActivity, one field each. They share no state and need no call
 * order, and each stores its reference unchecked, overwriting any earlier value.
 */
package id.co.pelsavio.brimo.ui.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.LupaPinConfirmPresenter;
import id.co.pelsavio.brimo.contract.view.lupapin.LupaPinConfirmView;

public final class LupaPinConfirmActivityInjector {
    public static void injectItemDecoration(LupaPinConfirmActivity activity,
                                            RecyclerView.ItemDecoration dependency) {
        activity.decoration = dependency;
    }

    /**
     * injectAdapter puts the OtpAdapter into boxAdapter, whereas injectListAdapter puts the
     * PinAdapter into inputAdapter.
     */
    public static void injectAdapter(LupaPinConfirmActivity activity, OtpAdapter dependency) {
        activity.boxAdapter = dependency;
    }

    public static void injectListAdapter(LupaPinConfirmActivity activity, PinAdapter dependency) {
        activity.inputAdapter = dependency;
    }

    public static void injectFirstLayoutManager(LupaPinConfirmActivity activity,
                                                GridLayoutManager dependency) {
        activity.boxLayoutManager = dependency;
    }

    /**
     * This setter fills inputLayoutManager while the first-named one fills boxLayoutManager, so
     * mixing up the two calls swaps which manager each field holds.
     */
    public static void injectSecondLayoutManager(LupaPinConfirmActivity activity,
                                                 GridLayoutManager dependency) {
        activity.inputLayoutManager = dependency;
    }

    public static void injectPresenter(LupaPinConfirmActivity activity,
                                       LupaPinConfirmPresenter<LupaPinConfirmView> dependency) {
        activity.presenter = dependency;
    }
}
