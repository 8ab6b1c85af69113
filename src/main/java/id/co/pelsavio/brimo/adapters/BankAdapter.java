/*
 * Shows a searchable list of CodeName entries, one name per row, and hands the tapped entry to a
 * BankClickListener. The adapter keeps two lists: items is the full list passed in, and
 * filteredItems is the list the RecyclerView shows. Both start as the same reference. The Filter
 * from getFilter builds a new subset, swaps it into filteredItems and redraws everything. Because
 * getItemCount, binding and clicks all read filteredItems, they always agree with the current
 * query.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.CodeName;

import java.util.ArrayList;
import java.util.List;

public class BankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements  Filterable {

    private BankClickListener listener;
    private List<CodeName> items;
    /**
     * The rows currently shown. publishResults replaces this list as a whole and never edits it in
     * place.
     */
    private List<CodeName> filteredItems;

    public BankAdapter(List<CodeName> items, BankClickListener listener) {
        this.items = items;
        this.listener = listener;
        this.filteredItems = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android runs this on a worker thread, so it only reads items and builds a new list.
            // Changing filteredItems is left to publishResults.
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<CodeName> result;
                // An empty query returns the full list itself, not a copy, so every row comes
                // back.
                if (charSequence.toString().isEmpty()){
                    result = items;
                } else {
                    List<CodeName> filteredList = new ArrayList<>();
                    // Source order is kept. For example, the query "SYA" keeps any name containing
                    // "sya" in any letter case at any position.
                    for (CodeName row : items) {

                        // case-insensitive match on the bank name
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
                // Runs on the UI thread after filtering. The whole list is replaced, so a full
                // notifyDataSetChanged is used instead of per-row updates.
                filteredItems = (List<CodeName>)filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BankViewHolder bankViewHolder = (BankViewHolder)holder;
        bankViewHolder.bankNameView.setText(filteredItems.get(position).getName());
        bankViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads filteredItems at tap time. A new filter result rebinds every row, so the
                // captured position indexes the list that is currently shown.
                listener.onBankClick(filteredItems.get(position));
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_bank, parent, false);
        return new BankViewHolder(view);
    }

    public interface BankClickListener{
        void onBankClick(CodeName bank);
    }

    protected class BankViewHolder extends RecyclerView.ViewHolder {

        private TextView bankNameView;

        public BankViewHolder(View view) {
            super(view);
            // tv_bank in item_list_bank is the only view that gets text.
            bankNameView = (TextView) view.findViewById(R.id.tv_bank);
        }
    }
}
