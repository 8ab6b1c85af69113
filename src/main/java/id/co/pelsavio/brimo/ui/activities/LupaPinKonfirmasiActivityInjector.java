/*
 * Static setters fill the item decoration, the OTP and PIN adapters, the two grid layout managers
 * and a CardPresenterContract presenter of LupaPinKonfirmasiActivity, one field each. No setter
 * checks its argument or needs another one to have run first, and repeating a call overwrites that
 * field.
 */
package id.co.pelsavio.brimo.ui.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.contract.presenter.lupapin.CardPresenterContract;
import id.co.pelsavio.brimo.contract.view.lupapin.CardView;

public final class LupaPinKonfirmasiActivityInjector {
    /**
     * The decoration goes into the field named itemDecoration. No field named decoration is written.
     */
    public static void injectItemDecoration(LupaPinKonfirmasiActivity activity, RecyclerView.ItemDecoration dependency) {
        activity.itemDecoration = dependency;
    }

    /**
     * The OtpAdapter setter targets boxAdapter and the PinAdapter setter targets inputAdapter, a
     * mapping that the method names alone don't show.
     */
    public static void injectAdapter(LupaPinKonfirmasiActivity activity, OtpAdapter dependency) {
        activity.boxAdapter = dependency;
    }

    public static void injectListAdapter(LupaPinKonfirmasiActivity activity, PinAdapter dependency) {
        activity.inputAdapter = dependency;
    }

    public static void injectFirstLayoutManager(LupaPinKonfirmasiActivity activity,
                                                GridLayoutManager dependency) {
        activity.boxLayoutManager = dependency;
    }

    /**
     * Second means inputLayoutManager and First means boxLayoutManager, so calling them the other
     * way round swaps the stored managers.
     */
    public static void injectSecondLayoutManager(LupaPinKonfirmasiActivity activity,
                                                 GridLayoutManager dependency) {
        activity.inputLayoutManager = dependency;
    }

    public static void injectPresenter(LupaPinKonfirmasiActivity activity,
                                       CardPresenterContract<CardView> dependency) {
        activity.presenter = dependency;
    }
}
