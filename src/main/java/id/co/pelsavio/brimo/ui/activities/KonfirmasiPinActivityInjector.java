package id.co.pelsavio.brimo.ui.activities;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.mvp.presenter.PinPresenter;
import id.co.pelsavio.brimo.mvp.view.PinView;

/**
 * Each setter only stores its argument, so they can run in any order. Box and keypad both take a
 * GridLayoutManager, so swapped arguments at a call site would still compile.
 */
public final class KonfirmasiPinActivityInjector {
    public static void setItemDecoration(KonfirmasiPinActivity target, RecyclerView.o_2 itemDecoration) {
        target.itemDecoration = itemDecoration;
    }

    public static void setOtpBoxAdapter(KonfirmasiPinActivity target, OtpAdapter otpBoxAdapter) {
        target.otpBoxAdapter = otpBoxAdapter;
    }

    public static void setKeypadAdapter(KonfirmasiPinActivity target, PinAdapter keypadAdapter) {
        target.keypadAdapter = keypadAdapter;
    }

    public static void setBoxLayoutManager(KonfirmasiPinActivity target, GridLayoutManager boxLayoutManager) {
        target.boxLayoutManager = boxLayoutManager;
    }

    public static void setKeypadLayoutManager(KonfirmasiPinActivity target, GridLayoutManager keypadLayoutManager) {
        target.keypadLayoutManager = keypadLayoutManager;
    }

    public static void setPresenter(KonfirmasiPinActivity target, PinPresenter<PinView> presenter) {
        target.presenter = presenter;
    }
}
