/*
 * Holds one static setter per dependency of KonfirmasiPinActivity, and each setter writes a single
 * field with no checks. The two GridLayoutManager parameters share a type, so only the method
 * called decides which field is filled: injectFirstLayoutManager fills boxLayoutManager and
 * injectSecondLayoutManager fills keypadLayoutManager, and swapping the calls would swap the
 * grids. In the same way, injectAdapter sets otpBoxAdapter and injectListAdapter sets
 * keypadAdapter.
 */
package id.co.pelsavio.brimo.ui.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.contract.presenter.PinPresenterContract;
import id.co.pelsavio.brimo.contract.view.PinView;

public final class KonfirmasiPinActivityInjector {
    public static void injectItemDecoration(KonfirmasiPinActivity target, RecyclerView.ItemDecoration itemDecoration) {
        target.itemDecoration = itemDecoration;
    }

    public static void injectAdapter(KonfirmasiPinActivity target, OtpAdapter otpBoxAdapter) {
        target.otpBoxAdapter = otpBoxAdapter;
    }

    public static void injectListAdapter(KonfirmasiPinActivity target, PinAdapter keypadAdapter) {
        target.keypadAdapter = keypadAdapter;
    }

    public static void injectFirstLayoutManager(KonfirmasiPinActivity target, GridLayoutManager boxLayoutManager) {
        target.boxLayoutManager = boxLayoutManager;
    }

    public static void injectSecondLayoutManager(KonfirmasiPinActivity target, GridLayoutManager keypadLayoutManager) {
        target.keypadLayoutManager = keypadLayoutManager;
    }

    public static void injectPresenter(KonfirmasiPinActivity target, PinPresenterContract<PinView> presenter) {
        target.presenter = presenter;
    }
}
