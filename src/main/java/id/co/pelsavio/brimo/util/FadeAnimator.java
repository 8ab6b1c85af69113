/*
 * Fades a view from transparent to opaque over 400 ms, then passes the caller's tag to an optional
 * callback when the fade stops, so one callback can tell several fades apart.
 */
package id.co.pelsavio.brimo.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

public class FadeAnimator {
    /**
     * May be null, in which case fades finish without any notice.
     */
    Callback listener;

    public FadeAnimator(Callback listener) {
        this.listener = listener;
    }

    public void fadeIn(final View view, boolean forceDisplay, final String tag) {
        // Without forceDisplay, a hidden view stays hidden while its alpha rises and only appears
        // when the fade stops, so the fade itself is not seen.
        if (forceDisplay) {
            view.setVisibility(View.VISIBLE);
        }

        final ObjectAnimator fadeInAnimation = ObjectAnimator.ofFloat(view, "alpha", 0, 1);
        fadeInAnimation.setDuration(400).addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onComplete(tag);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                view.setVisibility(View.VISIBLE);
                if (listener != null) {
                    listener.onComplete(tag);
                }
            }
        });

        fadeInAnimation.start();
    }

    public interface Callback {
        void onComplete(String tag);
    }
}
