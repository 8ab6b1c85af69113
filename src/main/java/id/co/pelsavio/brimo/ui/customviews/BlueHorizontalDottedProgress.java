package id.co.pelsavio.brimo.ui.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A loading indicator of blue dots in a row; the highlighted dot moves from left to right while
 * the view is shown (balances still loading).
 */
public class BlueHorizontalDottedProgress extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MS = 300;
    private static final int BLUE = Color.rgb(0x00, 0x52, 0x9C);
    private static final int LIGHT_BLUE = Color.rgb(0xA6, 0xC8, 0xEA);

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int current = 0;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            current = (current + 1) % DOT_COUNT;
            invalidate();
            postDelayed(this, STEP_MS);
        }
    };

    public BlueHorizontalDottedProgress(Context context) {
        super(context);
    }

    public BlueHorizontalDottedProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlueHorizontalDottedProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int height = Math.round(10 * density);
        int width = Math.round((DOT_COUNT * 10 + (DOT_COUNT - 1) * 6) * density);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = Math.min(getHeight() / 2f, getWidth() / (DOT_COUNT * 2f + (DOT_COUNT - 1) * 1.2f));
        float gap = (getWidth() - DOT_COUNT * 2 * radius) / Math.max(1, DOT_COUNT - 1);
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(i == current ? BLUE : LIGHT_BLUE);
            canvas.drawCircle(radius + i * (2 * radius + gap), getHeight() / 2f, radius, paint);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(step);
        if (visibility == VISIBLE && isAttachedToWindow() && getVisibility() == VISIBLE) {
            postDelayed(step, STEP_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(step);
        if (getVisibility() == VISIBLE) postDelayed(step, STEP_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
