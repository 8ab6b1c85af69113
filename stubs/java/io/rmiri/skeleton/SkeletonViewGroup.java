// Stand-in for io.rmiri.skeleton (SkeletonViewGroup), which no registry serves.
// A FrameLayout that, between startAnimation() and finishAnimation(), covers each child with a grey
// placeholder block that pulses, and tells its SkeletonListener when the placeholder starts and ends.
package io.rmiri.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SkeletonViewGroup extends FrameLayout {

    public interface SkeletonListener {
        void onStartAnimation();

        void onFinishAnimation();
    }

    private final Paint blockPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF block = new RectF();
    private SkeletonListener listener;
    private ValueAnimator pulse;
    private boolean showing;

    public SkeletonViewGroup(Context context) {
        this(context, null);
    }

    public SkeletonViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        blockPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    public void setSkeletonListener(SkeletonListener listener) {
        this.listener = listener;
    }

    public void startAnimation() {
        if (showing) {
            return;
        }
        showing = true;
        pulse = ValueAnimator.ofInt(255, 120);
        pulse.setDuration(800);
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.addUpdateListener(animation -> {
            blockPaint.setAlpha((Integer) animation.getAnimatedValue());
            invalidate();
        });
        pulse.start();
        invalidate();
        if (listener != null) {
            listener.onStartAnimation();
        }
    }

    public void finishAnimation() {
        if (!showing) {
            return;
        }
        showing = false;
        if (pulse != null) {
            pulse.cancel();
            pulse = null;
        }
        blockPaint.setAlpha(255);
        invalidate();
        if (listener != null) {
            listener.onFinishAnimation();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!showing) {
            return;
        }
        float radius = 8 * getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE) {
                continue;
            }
            block.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(block, radius, radius, blockPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (pulse != null) {
            pulse.cancel();
        }
        super.onDetachedFromWindow();
    }
}
