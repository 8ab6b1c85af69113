// Part of the com.ethanhua:skeleton stand-in: the "shimmer" of a placeholder, shown as a repeating fade
// of the placeholder view (no registry serves the library).
package com.ethanhua.skeleton;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

final class ShimmerPulse {

    private ShimmerPulse() {
    }

    static void start(View view, boolean shimmer, int duration) {
        if (!shimmer || view == null) {
            return;
        }
        AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
        pulse.setDuration(Math.max(1, duration));
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        view.startAnimation(pulse);
    }

    static void stop(View view) {
        if (view != null) {
            view.clearAnimation();
        }
    }
}
