/*
 * Draws a row of filter chips with the selected ones highlighted, and hands the tapped FilterItem
 * to the listener. The adapter never changes isSelected itself. The highlight therefore moves only
 * after the listener updates the items and the adapter is notified to rebind.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.FilterItem;

import java.util.List;

public class SegmentFilterAdapter extends RecyclerView.Adapter<SegmentFilterAdapter.FilterViewHolder> {

    protected List<FilterItem> items;
    protected Context context;
    protected OnFilterSelectedListener listener;

    public SegmentFilterAdapter(List<FilterItem> items, Context context, OnFilterSelectedListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    private void handleItemClick(int position, View v) {
        listener.onFilterSelected(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        // Selected chips get white bold text on colorButtonBlue, and the rest get black3 regular
        // text on colorButtonWhite. Both branches set the colour, typeface and background, so a
        // recycled chip never keeps the look of the chip it showed before.
        if (items.get(position).isSelected()) {
            holder.label.setTextColor(context.getResources().getColor(R.color.white));
            holder.label.setTypeface(Typeface.DEFAULT_BOLD);
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorButtonBlue));
        } else {
            holder.label.setTextColor(context.getResources().getColor(R.color.black3));
            holder.label.setTypeface(Typeface.DEFAULT);
            holder.card.setCardBackgroundColor(context.getResources().getColor(R.color.colorButtonWhite));
        }

        holder.label.setText(items.get(position).getName());
        // The item is looked up at click time by the position captured here, so the listener gets
        // whatever sits at that index when the chip is tapped.
        holder.itemView.setOnClickListener(v -> handleItemClick(position, v));
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_segment_filter, parent, false);
        return new FilterViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list shows no chips.
        return items != null ? items.size() : 0;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        protected TextView label;
        protected CardView card;
        public FilterViewHolder(@NonNull View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.ll_item_filter);
            label = itemView.findViewById(R.id.tv_item_filter);
        }
    }

    public interface OnFilterSelectedListener {
        void onFilterSelected(FilterItem filter);
    }
}
