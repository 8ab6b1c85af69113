// Stand-in for DecoView (com.hookedonplay.decoviewlib), which no registry serves: a View that draws each
// added series as a plain arc (from the series' minimum up to its current position) and plays the events
// added to it: a show event makes series visible, a move event animates a series' arc to a new position.
package com.hookedonplay.decoviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import java.util.ArrayList;
import java.util.List;

public class DecoView extends View {

    private final List<Arc> arcs = new ArrayList<>();
    private final List<ValueAnimator> running = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int totalAngle = 360;
    private int rotateAngle = 0;

    public DecoView(Context context) {
        this(context, null);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /** The arcs span totalAngle degrees, starting rotateAngle degrees clockwise from the top. */
    public void configureAngles(int totalAngle, int rotateAngle) {
        this.totalAngle = totalAngle;
        this.rotateAngle = rotateAngle;
        invalidate();
    }

    /** Adds a series and returns its index, which events name to address it. */
    public int addSeries(SeriesItem item) {
        arcs.add(new Arc(item));
        invalidate();
        return arcs.size() - 1;
    }

    public void addEvent(final DecoEvent event) {
        postDelayed(() -> play(event), Math.max(0, event.getDelay()));
    }

    /** Removes every series and stops every running move. */
    public void deleteAll() {
        for (ValueAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        arcs.clear();
        invalidate();
    }

    private void play(DecoEvent event) {
        int index = event.getIndex();
        if (event.getEventType() == DecoEvent.EventType.EVENT_SHOW) {
            for (int i = 0; i < arcs.size(); i++) {
                if (index < 0 || index == i) {
                    arcs.get(i).visible = true;
                }
            }
            invalidate();
            return;
        }
        if (index < 0 || index >= arcs.size()) {
            return;
        }
        final Arc arc = arcs.get(index);
        arc.visible = true;
        final float start = arc.position;
        final float end = Math.max(arc.item.getMinValue(), Math.min(arc.item.getMaxValue(), event.getEndPosition()));
        final ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(Math.max(0, event.getEffectDuration()));
        animator.addUpdateListener(animation -> {
            if (!arcs.contains(arc)) {
                return;
            }
            arc.position = (Float) animation.getAnimatedValue();
            float span = arc.item.getMaxValue() - arc.item.getMinValue();
            float shown = span == 0 ? 0f : (arc.position - arc.item.getMinValue()) / span;
            for (SeriesItem.SeriesItemListener listener : arc.item.getListeners()) {
                listener.onSeriesItemAnimationProgress(animation.getAnimatedFraction(), arc.position);
                listener.onSeriesItemDisplayProgress(shown);
            }
            invalidate();
        });
        running.add(animator);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                running.remove(animator);
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        float startAngle = 270f + rotateAngle;
        for (Arc arc : arcs) {
            if (!arc.visible) {
                continue;
            }
            SeriesItem item = arc.item;
            float inset = item.getLineWidth() / 2f;
            bounds.set(left + inset, top + inset, left + size - inset, top + size - inset);
            float span = item.getMaxValue() - item.getMinValue();
            float fraction = span == 0 ? 0f : (arc.position - item.getMinValue()) / span;
            if (fraction <= 0f) {
                continue;
            }
            paint.setStrokeWidth(item.getLineWidth());
            if (item.getColor() != item.getSecondaryColor()) {
                paint.setShader(new LinearGradient(bounds.left, bounds.top, bounds.right, bounds.bottom,
                        item.getColor(), item.getSecondaryColor(), Shader.TileMode.CLAMP));
            } else {
                paint.setShader(null);
                paint.setColor(item.getColor());
            }
            canvas.drawArc(bounds, startAngle, totalAngle * Math.min(1f, fraction), false, paint);
        }
    }

    private static class Arc {
        final SeriesItem item;
        float position;
        boolean visible;

        Arc(SeriesItem item) {
            this.item = item;
            this.position = item.getInitialValue();
            this.visible = item.getInitialVisibility();
        }
    }
}
