/*
 * Builds, from any Context handed in, the pieces of a keypad grid screen: a spacing decoration,
 * two six-column layout managers and one three-column layout manager, and three adapters. Each
 * method returns a new object on every call.
 */
package id.co.pelsavio.brimo.di.factory;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.adapters.PinAdapter;
import id.co.pelsavio.brimo.adapters.otp.OtpAdapter;
import id.co.pelsavio.brimo.adapters.otp.PinDotAdapter;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingItemDecoration;
import id.co.pelsavio.brimo.ui.customviews.KeypadItems;
import id.co.pelsavio.brimo.util.SnackbarUtils;

public class ContextModule {
    public RecyclerView.ItemDecoration createSpacingDecoration(Context context) {
        return new GridSpacingItemDecoration(3, SnackbarUtils.dpToPx(context, 25), true);
    }

    public OtpAdapter createPinAdapter(Context context) {
        return new OtpAdapter(context);
    }

    public GridLayoutManager createGridLayoutManager6(Context context) {
        // GridLayoutManager's second argument is the span count, so in the default vertical
        // orientation this grid lays items out six per row.
        return new GridLayoutManager(context, 6);
    }

    /**
     * Returns a new six-column manager, the same as createGridLayoutManager6. RecyclerView rejects
     * a layout manager that is already attached to another RecyclerView, so a second grid needs
     * its own manager.
     */
    public GridLayoutManager createSecondGridLayoutManager6(Context context) {
        return new GridLayoutManager(context, 6);
    }

    public PinDotAdapter createKeypadAdapter(Context context) {
        return new PinDotAdapter(context);
    }

    public PinAdapter createItemListAdapter(Context context) {
        return new PinAdapter(KeypadItems.Companion.buildKeypadItems(context));
    }

    public GridLayoutManager createGridLayoutManager3(Context context) {
        // A span count of 3 gives three items per row in the default vertical orientation.
        return new GridLayoutManager(context, 3);
    }
}
