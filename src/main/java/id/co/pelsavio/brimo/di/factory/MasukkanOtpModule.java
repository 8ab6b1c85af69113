/*
 * Builds the dependencies of an OTP entry screen from one MasukkanOtpFragment: a spacing
 * decoration, six-column and three-column layout managers, the OtpAdapter, the keypad PinAdapter
 * and the presenter. The Context-based methods read the fragment's Context at call time rather
 * than caching it. Four of them throw NullPointerException when the fragment has no Context. The
 * presenter is given the fragment itself.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;
import id.co.pelsavio.brimo.data.IconOption;
import id.co.pelsavio.brimo.presenter.OtpPresenter;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingItemDecoration;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.ui.fragments.MasukkanOtpFragment;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import java.util.List;

public final class MasukkanOtpModule {
    /**
     * Held for the module's lifetime. Each factory method reads its Context lazily through this
     * field, so the result depends on the fragment's state at the moment of the call.
     */
    private MasukkanOtpFragment otpFragment;

    public MasukkanOtpModule(MasukkanOtpFragment otpFragment) {
        // Rejects a null fragment at construction, so later methods can dereference it without
        // checking.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(otpFragment, "masukkanOtpFragment");
        this.otpFragment = otpFragment;
    }

    public final RecyclerView.ItemDecoration createSpacingDecoration() {
        return new GridSpacingItemDecoration(3, SnackbarUtils.dpToPx(otpFragment.getContext(), 25), true);
    }

    public final OtpAdapter createPinAdapter() {
        Context context = otpFragment.getContext();
        // A detached fragment has no context; fail the same way as "context!!"
        if (context == null) {
            Intrinsics.throwNpe();
            // throw null raises NullPointerException, so the method ends here even if Intrinsics.throwNpe()
            // returns.
            throw null;
        }

        // Tags the value with its source expression. After the null check above, this cannot fail.
        Intrinsics.checkExpressionValueIsNotNull(context, "masukkanOtpFragment.context!!");
        return new OtpAdapter(context);
    }

    public final GridLayoutManager createGridLayoutManager6() {
        Context context = otpFragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return new GridLayoutManager(context, 6);
    }

    public final PinAdapter createKeypadAdapter() {
        KeypadItems.Companion companion = KeypadItems.Companion;
        Context context = otpFragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        Intrinsics.checkExpressionValueIsNotNull(context, "masukkanOtpFragment.context!!");
        // The IconOption list that KeypadItems builds for this Context backs the PinAdapter.
        List<IconOption> list = companion.buildKeypadItems(context);
        return new PinAdapter(list);
    }

    public final GridLayoutManager createGridLayoutManager3() {
        Context context = otpFragment.getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // A span count of 3, against 6 in createGridLayoutManager6 above.
        return new GridLayoutManager(context, 3);
    }

    public final MasukkanOtpPresenter createOtpPresenter() {
        return new OtpPresenter(otpFragment);
    }
}
