/*
 * Static setters fill the fields of VerifikasiPinActivity: a receipt Intent, an item decoration,
 * the OTP box and PIN input adapters with their two grid layout managers, and an ActionContract
 * presenter. Each setter writes one field without checking it, and none depends on the order in
 * which the others are called.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.mvp.contract.ActionContract;
import id.co.pelsavio.brimo.mvp.view.ActionView;

public final class VerifikasiPinActivityInjector {
    /**
     * Stores the Intent reference itself in receiptIntent, so any later change to that Intent
     * object is also seen through the field.
     */
    public static void injectIntent(VerifikasiPinActivity activity, Intent dependency) {
        activity.receiptIntent = dependency;
    }

    public static void injectItemDecoration(VerifikasiPinActivity activity,
                                            RecyclerView.ItemDecoration dependency) {
        activity.itemDecoration = dependency;
    }

    public static void injectAdapter(VerifikasiPinActivity activity, OtpAdapter dependency) {
        activity.otpBoxAdapter = dependency;
    }

    public static void injectListAdapter(VerifikasiPinActivity activity, PinAdapter dependency) {
        activity.pinInputAdapter = dependency;
    }

    /**
     * This setter fills boxLayoutManager while the Second setter fills inputLayoutManager, so
     * passing a manager to the wrong one swaps which field holds which manager.
     */
    public static void injectFirstLayoutManager(VerifikasiPinActivity activity,
                                                GridLayoutManager dependency) {
        activity.boxLayoutManager = dependency;
    }

    public static void injectSecondLayoutManager(VerifikasiPinActivity activity,
                                                 GridLayoutManager dependency) {
        activity.inputLayoutManager = dependency;
    }

    public static void injectPresenter(VerifikasiPinActivity activity,
                                       ActionContract<ActionView> dependency) {
        activity.presenter = dependency;
    }
}
