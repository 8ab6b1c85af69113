/*
 * Static setters that write dependencies straight into the package-visible fields of a
 * MasukkanOtpFragment, so code in this package can fill them without setters on the fragment
 * itself; each one assigns one field as given, with no null check and no required order.
 */
package id.co.pelsavio.brimo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.contract.MasukkanOtpPresenter;

public final class MasukkanOtpFragmentInjector {

    public static void setItemDecoration(MasukkanOtpFragment fragment, RecyclerView.ItemDecoration itemDecoration) {
        fragment.itemDecoration = itemDecoration;
    }

    public static void setPresenter(MasukkanOtpFragment fragment, MasukkanOtpPresenter presenter) {
        fragment.masukkanOtpPresenter = presenter;
    }

    public static void setViewHolderAdapter(MasukkanOtpFragment fragment, OtpAdapter otpAdapter) {
        fragment.otpInputAdapter = otpAdapter;
    }

    /**
     * Fills pinOtpLayoutManager, while setSecondGridLayoutManager fills pinPadLayoutManager, so
     * the two grid managers must not be swapped.
     */
    public static void setGridLayoutManager(MasukkanOtpFragment fragment, GridLayoutManager layoutManager) {
        fragment.pinOtpLayoutManager = layoutManager;
    }

    public static void setListAdapter(MasukkanOtpFragment fragment, PinAdapter pinAdapter) {
        fragment.pinPadAdapter = pinAdapter;
    }

    public static void setSecondGridLayoutManager(MasukkanOtpFragment fragment, GridLayoutManager layoutManager) {
        fragment.pinPadLayoutManager = layoutManager;
    }
}
