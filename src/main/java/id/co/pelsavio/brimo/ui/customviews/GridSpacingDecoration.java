package id.co.pelsavio.brimo.ui.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing around the cells of a menu grid, taking the column count from the grid's
 * GridLayoutManager: every cell gets the same gap, the outer edges included.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    /** How much room the cells get, in dp. */
    public enum SpacingMode {
        DEFAULT(8);

        private final int dp;

        SpacingMode(int dp) {
            this.dp = dp;
        }

        public static SpacingMode getDefault() {
            return DEFAULT;
        }

        public static SpacingMode defaultMode() {
            return DEFAULT;
        }
    }

    private final int spacing;

    public GridSpacingDecoration(Context context, SpacingMode mode) {
        this.spacing = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mode.dp,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int column = position % spanCount;
        outRect.left = spacing - column * spacing / spanCount;
        outRect.right = (column + 1) * spacing / spanCount;
        if (position < spanCount) outRect.top = spacing;
        outRect.bottom = spacing;
    }
}
