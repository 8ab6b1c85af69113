/*
 * RecyclerView fills each item_list_pilihan_no_logo row in two steps. onCreateViewHolder builds a
 * NoLogoViewHolder that keeps the single text view. onBindViewHolder sets that text and a click
 * handler for the position. The options list is kept as given, so the row count and what a tap
 * reports follow later changes to it once the adapter is notified.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.option.MenuItem2;

import java.util.List;

/**
 * Text-only option list; a tap reports both the position and the MenuItem2.
 */
public class NoLogoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MenuItem2> options;
    private NoLogoSelectListener listener;

    /**
     * The context argument is not stored; only the options list and the listener are kept.
     */
    public NoLogoAdapter(Context context, List<MenuItem2> options, NoLogoSelectListener listener) {
        this.options = options;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // onCreateViewHolder only creates NoLogoViewHolder instances, so this cast matches.
        NoLogoViewHolder noLogoViewHolder = (NoLogoViewHolder) viewHolder;
        // The row text is the option's subtitle (its shown name).
        noLogoViewHolder.nameView.setText(options.get(position).getSubtitle());
        // The position passed on is the bind-time index, and the item is read from the list at tap
        // time, so both refer to the same slot. If the list shifts without a re-bind, that slot
        // may hold a different option.
        noLogoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onOptionSelected(position, options.get(position));
            }
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_pilihan_no_logo, parent, false);
        return new NoLogoViewHolder(itemView);
    }

    protected class NoLogoViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;

        public NoLogoViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_option_name);
        }
    }

    public interface NoLogoSelectListener {
        void onOptionSelected(int position, MenuItem2 optionItem);
    }
}
