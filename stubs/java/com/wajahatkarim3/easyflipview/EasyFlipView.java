// Stand-in for EasyFlipView (com.wajahatkarim3.easyflipview), which no registry serves: a FrameLayout with
// two children, the first the front side (shown at start) and the second the back side. flipTheView()
// turns the card over with a short rotation and tells the OnFlipAnimationListener which side now shows.
package com.wajahatkarim3.easyflipview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class EasyFlipView extends FrameLayout {

    public enum FlipState {
        FRONT_SIDE,
        BACK_SIDE
    }

    public interface OnFlipAnimationListener {
        void onViewFlipCompleted(EasyFlipView easyFlipView, FlipState newCurrentSide);
    }

    private static final long FLIP_DURATION = 400;

    private FlipState currentSide = FlipState.FRONT_SIDE;
    private OnFlipAnimationListener onFlipListener;
    private boolean flipping;

    public EasyFlipView(Context context) {
        this(context, null);
    }

    public EasyFlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        showSide();
    }

    public void setOnFlipListener(OnFlipAnimationListener listener) {
        this.onFlipListener = listener;
    }

    public void flipTheView() {
        if (getChildCount() < 2 || flipping) {
            return;
        }
        flipping = true;
        animate().cancel();
        animate().rotationY(90f).setDuration(FLIP_DURATION / 2).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                currentSide = currentSide == FlipState.FRONT_SIDE ? FlipState.BACK_SIDE : FlipState.FRONT_SIDE;
                showSide();
                setRotationY(-90f);
                animate().rotationY(0f).setDuration(FLIP_DURATION / 2).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animate().setListener(null);
                        flipping = false;
                        if (onFlipListener != null) {
                            onFlipListener.onViewFlipCompleted(EasyFlipView.this, currentSide);
                        }
                    }
                });
            }
        });
    }

    private void showSide() {
        if (getChildCount() < 2) {
            return;
        }
        getChildAt(0).setVisibility(currentSide == FlipState.FRONT_SIDE ? View.VISIBLE : View.INVISIBLE);
        getChildAt(1).setVisibility(currentSide == FlipState.BACK_SIDE ? View.VISIBLE : View.INVISIBLE);
    }
}
