// Stand-in for com.ethanhua:skeleton (ViewSkeletonScreen), which no registry serves.
// show() swaps the bound view in its parent for the `load` placeholder layout (same place and layout
// params, tinted with `color` when given); hide() swaps the real view back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View actualView;
    private final int layout;
    private final int color;
    private final boolean shimmer;
    private final int duration;
    private View placeholder;

    private ViewSkeletonScreen(Builder builder) {
        actualView = builder.view;
        layout = builder.layout;
        color = builder.color;
        shimmer = builder.shimmer;
        duration = builder.duration;
    }

    @Override
    public void show() {
        if (!(actualView.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) actualView.getParent();
        if (placeholder == null) {
            placeholder = layout != 0
                    ? LayoutInflater.from(actualView.getContext()).inflate(layout, parent, false)
                    : new View(actualView.getContext());
            if (color != 0) {
                placeholder.setBackgroundColor(ContextCompat.getColor(actualView.getContext(), color));
            }
        }
        int index = parent.indexOfChild(actualView);
        parent.removeView(actualView);
        if (placeholder.getParent() instanceof ViewGroup) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        parent.addView(placeholder, index, actualView.getLayoutParams());
        ShimmerPulse.start(placeholder, shimmer, duration);
    }

    @Override
    public void hide() {
        if (placeholder == null || !(placeholder.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) placeholder.getParent();
        ShimmerPulse.stop(placeholder);
        int index = parent.indexOfChild(placeholder);
        parent.removeView(placeholder);
        parent.addView(actualView, index, actualView.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layout;
        private int color;
        private boolean shimmer = true;
        private int duration = 1000;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        /** Colour resource the placeholder is filled with. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** Tilt of the shimmer band in degrees; the plain fade used here does not tilt. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
