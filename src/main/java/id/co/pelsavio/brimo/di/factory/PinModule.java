/*
 * Builds the grid pieces and presenter of a PIN entry screen from a MasukkanPinFragment: a spacing
 * decoration, six-column and three-column layout managers, a PinDotAdapter, a PinAdapter filled
 * from KeypadItems, and a PinPresenter. Each Context-based method reads the fragment's Context
 * afresh and returns a new object.
 */
package id.co.pelsavio.brimo.di.factory;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.contract.PinKeyboardListener;
import id.co.pelsavio.brimo.presenter.PinPresenter;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingItemDecoration;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.ui.fragments.MasukkanPinFragment;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class PinModule {
    /**
     * Every method dereferences this fragment, so it must be non-null whenever any of them is
     * called.
     */
    private MasukkanPinFragment pinFragment;

    public PinModule(MasukkanPinFragment pinFragment) {
        this.pinFragment = pinFragment;
    }

    public RecyclerView.ItemDecoration createSpacingDecoration() {
        return new GridSpacingItemDecoration(3, SnackbarUtils.dpToPx(pinFragment.getContext(), 25), true);
    }

    public GridLayoutManager createGridLayoutManager6() {
        return new GridLayoutManager(pinFragment.getContext(), 6);
    }

    public PinDotAdapter createPinAdapter() {
        return new PinDotAdapter(pinFragment.getContext());
    }

    public PinAdapter createKeypadAdapter() {
        // The keypad list is built from the fragment's current Context and then wrapped in a new
        // PinAdapter.
        return new PinAdapter(KeypadItems.Companion.buildKeypadItems(pinFragment.getContext()));
    }

    public GridLayoutManager createGridLayoutManager3() {
        return new GridLayoutManager(pinFragment.getContext(), 3);
    }

    public PinKeyboardListener createPinPresenter() {
        // The presenter is built around the fragment itself, not around its Context.
        return new PinPresenter(pinFragment);
    }
}
