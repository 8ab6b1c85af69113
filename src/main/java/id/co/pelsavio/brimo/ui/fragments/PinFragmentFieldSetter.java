/*
 * Static helpers that write values straight into package-visible fields of MasukkanPinFragment,
 * one field per method, with no checks and no return value; the class itself keeps no state.
 */
package id.co.pelsavio.brimo.ui.fragments;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.contract.PinKeyboardListener;

// Sets the injected fields of MasukkanPinFragment
public final class PinFragmentFieldSetter {

    public static void setPinAdapter(MasukkanPinFragment fragment, PinAdapter adapter) {
        fragment.pinNumberAdapter = adapter;
    }

    /**
     * Writes pinPadLayoutManager, while setPrimaryGrid writes pinDotLayoutManager.
     */
    public static void setSecondaryGrid(MasukkanPinFragment fragment, GridLayoutManager layoutManager) {
        fragment.pinPadLayoutManager = layoutManager;
    }

    public static void setPrimaryGrid(MasukkanPinFragment fragment, GridLayoutManager layoutManager) {
        fragment.pinDotLayoutManager = layoutManager;
    }

    public static void setGridAdapter(MasukkanPinFragment fragment, PinDotAdapter pinHiddenAdapter) {
        fragment.pinHiddenAdapter = pinHiddenAdapter;
    }

    /**
     * The listener goes into the field named masukkanPinPresenter.
     */
    public static void setKeyboardListener(MasukkanPinFragment fragment, PinKeyboardListener listener) {
        fragment.masukkanPinPresenter = listener;
    }

    /**
     * Stores an item decoration in itemDecoration; no layout manager is touched.
     */
    public static void setLayoutManager(MasukkanPinFragment fragment, RecyclerView.ItemDecoration decorator) {
        fragment.itemDecoration = decorator;
    }

}
