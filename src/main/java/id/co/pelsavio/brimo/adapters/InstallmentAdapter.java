/*
 * Shows a searchable list of ProviderInfo entries, each with an icon loaded from a path and a
 * name, and reports the tapped entry to an InstallmentClickListener. The full list lives in items
 * and the shown subset in filteredItems; both start as the same reference. The Filter from
 * getFilter swaps filteredItems and redraws. Binding, counting and click lookup all use
 * filteredItems, so they stay consistent with the latest query.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ProviderInfo;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class InstallmentAdapter extends RecyclerView.Adapter<InstallmentAdapter.InstallmentViewHolder> implements  Filterable {

    private InstallmentClickListener listener;
    private List<ProviderInfo> items;
    private List<ProviderInfo> filteredItems;
    /**
     * Passed to GeneralHelper to load each row's icon.
     */
    private Context context;

    public InstallmentAdapter(Context appContext, List<ProviderInfo> items, InstallmentClickListener listener) {
        this.context = appContext;
        this.items = items;
        this.listener = listener;
        this.filteredItems = items;
    }

    /**
     * Resolves the entry from filteredItems when the tap happens, not when the row was bound.
     */
    private void onItemClick(int position, View view){
        listener.onInstallmentClick(filteredItems.get(position));
    }

    @Override
    public void onBindViewHolder(InstallmentViewHolder holder, final int position) {
        // The icon path comes from the provider and is loaded through GeneralHelper, with
        // R.drawable.cicilan also handed over.
        GeneralHelper.loadImageWithError(context, filteredItems.get(position).getIconPath(), holder.iconView, R.drawable.cicilan, 0);
        holder.titleView.setText(filteredItems.get(position).getName());
        // The lambda captures the bound position. After a filter, notifyDataSetChanged rebinds
        // every row, so the captured index matches the new filteredItems.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    @Override
    public InstallmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_cicilan, parent, false);
        return new InstallmentViewHolder(view);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android runs this on a worker thread, so it only reads items and builds a fresh
            // list.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<ProviderInfo> result;
                // An empty query gives back the full list reference, so all providers show again.
                if (charSequence.toString().isEmpty()){
                    result = items;
                } else {
                    List<ProviderInfo> filteredList = new ArrayList<>();
                    // Case-insensitive substring match that keeps source order. For example, with
                    // names "Kredit A" and "Cicilan B", the query "CIL" keeps only "Cicilan B".
                    for (ProviderInfo row : items) {
                        if (row.getName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread. It swaps the shown list and redraws all rows.
                filteredItems = (List<ProviderInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    public interface InstallmentClickListener{
        void onInstallmentClick(ProviderInfo item);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class InstallmentViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;

        public InstallmentViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.iv_cicilan);
            titleView = view.findViewById(R.id.tv_cicilan);
        }
    }
}
