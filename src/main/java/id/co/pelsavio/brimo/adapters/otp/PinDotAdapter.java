/*
 * Shows PIN progress as a row of dots, one per PIN position, filled for each digit already entered
 * and empty for the rest. The two drawables are loaded once in the constructor and shared by every
 * row.
 */
package id.co.pelsavio.brimo.adapters.otp;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.pin.PinInputAdapter;

public final class PinDotAdapter extends PinInputAdapter {

    private Drawable emptyDot;
    private Drawable filledDot;

    public PinDotAdapter(Context context) {
        super(context);
        emptyDot = context.getDrawable(R.drawable.dot_pin_empty);
        filledDot = context.getDrawable(R.drawable.dot_pin_filled);
        // Injection runs last, after the drawables, and supplies the input stack that binds read.
        injectDependencies();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        PinDotViewHolder dotViewHolder = (PinDotViewHolder) holder;
        int inputStackSize = getInputStack().size();

        // Position i is filled when i is below the stack size, so with 3 of 6 digits entered, dots
        // 0 to 2 are filled and dots 3 to 5 are empty.
        dotViewHolder.getDotView().
                setImageDrawable(inputStackSize <= i ? emptyDot : filledDot);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemLayout = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.pin_dot, viewGroup, false);

        return new PinDotViewHolder(itemLayout);
    }

    public final class PinDotViewHolder extends RecyclerView.ViewHolder {

        private final ImageView dotView;

        public PinDotViewHolder(View itemView) {
            super(itemView);

            dotView = itemView.findViewById(R.id.ivDot);
        }

        public final ImageView getDotView() {
            return dotView;
        }
    }
}
