// Stand-in for BlurPopupWindow (com.kyleduo.blurpopupwindow), which no registry serves: a popup laid over
// the whole activity. show() puts it on the activity's window above a blurred (down-scaled) picture of the
// screen, tinted with the tint colour; the content comes from onCreateContentView, which runs in the
// constructor. Back and a touch outside the content dismiss it when so configured; subclasses may animate
// the content in onShow/createShowAnimator and out with createDismissAnimator.
package com.kyleduo.blurpopupwindow.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurPopupWindow extends FrameLayout {

    private final Paint blurPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect screen = new Rect();
    private final View contentView;
    private int tintColor = Color.argb(0x66, 0, 0, 0);
    private float blurRadius = 10f;
    private boolean dismissOnClickBack = true;
    private boolean dismissOnTouchBackground = true;
    private boolean dismissing;
    private Bitmap blurred;

    public BlurPopupWindow(Context context) {
        super(context);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        contentView = onCreateContentView(this);
        if (contentView != null) {
            addView(contentView, contentView.getLayoutParams() != null ? contentView.getLayoutParams()
                    : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    protected View onCreateContentView(ViewGroup parent) {
        return null;
    }

    public View getContentView() {
        return contentView;
    }

    public void setTintColor(int color) {
        this.tintColor = color;
        invalidate();
    }

    public void setBlurRadius(float radius) {
        this.blurRadius = radius;
    }

    public void setDismissOnClickBack(boolean dismiss) {
        this.dismissOnClickBack = dismiss;
    }

    public void setDismissOnTouchBackground(boolean dismiss) {
        this.dismissOnTouchBackground = dismiss;
    }

    public void show() {
        Activity activity = findActivity(getContext());
        if (activity == null || getParent() != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        blurred = blurOf(decor);
        dismissing = false;
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        requestFocus();
        onShow();
        ObjectAnimator animator = createShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    /** Called once the popup is on the window. */
    protected void onShow() {
    }

    protected ObjectAnimator createShowAnimator() {
        return ObjectAnimator.ofFloat(this, "alpha", 0f, 1f).setDuration(200);
    }

    protected ObjectAnimator createDismissAnimator() {
        return ObjectAnimator.ofFloat(this, "alpha", 1f, 0f).setDuration(200);
    }

    public void dismiss() {
        if (dismissing || getParent() == null) {
            return;
        }
        dismissing = true;
        ObjectAnimator animator = createDismissAnimator();
        if (animator == null) {
            remove();
            return;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                remove();
            }
        });
        animator.start();
    }

    private void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (blurred != null) {
            blurred.recycle();
            blurred = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && dismissOnClickBack) {
            dismiss();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissOnTouchBackground && !onContent(event)) {
            dismiss();
        }
        return true;
    }

    private boolean onContent(MotionEvent event) {
        if (contentView == null || contentView.getVisibility() != VISIBLE) {
            return false;
        }
        float x = event.getX() - contentView.getTranslationX();
        float y = event.getY() - contentView.getTranslationY();
        return x >= contentView.getLeft() && x < contentView.getRight()
                && y >= contentView.getTop() && y < contentView.getBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null) {
            screen.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(blurred, null, screen, blurPaint);
        }
        canvas.drawColor(tintColor);
        super.onDraw(canvas);
    }

    /** The screen drawn small and scaled back up: the larger the radius, the coarser the picture. */
    private Bitmap blurOf(View decor) {
        int width = decor.getWidth();
        int height = decor.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        float scale = 1f / Math.max(2f, blurRadius);
        int smallWidth = Math.max(1, Math.round(width * scale));
        int smallHeight = Math.max(1, Math.round(height * scale));
        Bitmap small = Bitmap.createBitmap(smallWidth, smallHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(small);
        canvas.scale(scale, scale);
        decor.draw(canvas);
        return small;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
