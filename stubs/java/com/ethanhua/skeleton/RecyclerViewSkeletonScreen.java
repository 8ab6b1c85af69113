// Stand-in for com.ethanhua:skeleton (RecyclerViewSkeletonScreen), which no registry serves.
// show() puts an adapter of `count` placeholder rows (the `load` layout, tinted with `color` when given)
// on the RecyclerView; hide() puts the real adapter back.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSkeletonScreen implements SkeletonScreen {

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter actualAdapter;
    private final PlaceholderAdapter placeholderAdapter;
    private final boolean frozen;

    private RecyclerViewSkeletonScreen(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        frozen = builder.frozen;
        placeholderAdapter = new PlaceholderAdapter(builder);
    }

    @Override
    public void show() {
        recyclerView.setAdapter(placeholderAdapter);
        if (!recyclerView.isComputingLayout() && frozen) {
            recyclerView.setLayoutFrozen(true);
        }
    }

    @Override
    public void hide() {
        recyclerView.setLayoutFrozen(false);
        recyclerView.setAdapter(actualAdapter);
    }

    private static class PlaceholderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int layout;
        private final int count;
        private final int color;
        private final boolean shimmer;
        private final int duration;

        PlaceholderAdapter(Builder builder) {
            layout = builder.layout;
            count = builder.count;
            color = builder.color;
            shimmer = builder.shimmer;
            duration = builder.duration;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = layout != 0
                    ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                    : new View(parent.getContext());
            if (color != 0) {
                row.setBackgroundColor(ContextCompat.getColor(parent.getContext(), color));
            }
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ShimmerPulse.start(holder.itemView, shimmer, duration);
        }

        @Override
        public void onViewRecycled(RecyclerView.ViewHolder holder) {
            ShimmerPulse.stop(holder.itemView);
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }

    public static class Builder {
        private final RecyclerView recyclerView;
        private RecyclerView.Adapter adapter;
        private boolean shimmer = true;
        private int count = 10;
        private int layout;
        private int color;
        private int duration = 1000;
        private int angle = 20;
        private boolean frozen = true;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            this.adapter = recyclerView.getAdapter();
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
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

        /** Colour resource the placeholder rows are filled with. */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /** Tilt of the shimmer band in degrees; the plain fade used here does not tilt. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder load(int layout) {
            this.layout = layout;
            return this;
        }

        /** Whether the list stays frozen (takes no layout passes) while the placeholder shows. */
        public Builder frozen(boolean frozen) {
            this.frozen = frozen;
            return this;
        }

        public RecyclerViewSkeletonScreen show() {
            RecyclerViewSkeletonScreen screen = new RecyclerViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
