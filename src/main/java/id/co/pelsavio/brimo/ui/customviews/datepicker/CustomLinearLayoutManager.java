/*
 * Makes RecyclerView smooth scrolls to a position move at a fixed, slower pace than the stock
 * scroller. LinearLayoutManager's own layout and scroll-direction logic stay in use.
 */
package id.co.pelsavio.brimo.ui.customviews.datepicker;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        RecyclerView.SmoothScroller linearAntiScroll = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public PointF computeScrollVectorForPosition( int targetPosition) {
                // Direction comes from LinearLayoutManager, so the orientation and reverseLayout
                // given to the constructor decide which way the list moves.
                return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }


            //This returns the milliseconds it takes to scroll one pixel.
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Time per pixel falls as screen density rises, so the pace in inches per second
                // stays the same; at 400 dpi each pixel takes 0.5 ms, so 1000 px take about 500
                // ms.
                return 200f/displayMetrics.densityDpi;
            }
        };
        linearAntiScroll.setTargetPosition(position);
        startSmoothScroll(linearAntiScroll);
    }

}
