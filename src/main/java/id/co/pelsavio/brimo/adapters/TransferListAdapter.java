/*
 * Shows favorite transfer accounts, each with the holder name, its initials, the bank name and
 * account number, and a star when the account is marked favorite. items holds the full list and
 * filteredItems the shown one. getFilter matches the query against names and swaps in the result,
 * after which every row is redrawn. A tap on a row's card passes that account to TransferListener,
 * with no time gate between taps.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.TransferDataResponse;

import java.util.ArrayList;
import java.util.List;

public class TransferListAdapter extends RecyclerView.Adapter<TransferListAdapter.TransferViewHolder> implements Filterable {

    TransferListener listener;

    /**
     * Full source list that the filter reads.
     */
    private List<TransferDataResponse.FavoriteAccount> items;
    /**
     * Displayed list; it is the same object as items until a filter result replaces it.
     */
    private List<TransferDataResponse.FavoriteAccount> filteredItems;

    public TransferListAdapter(Context context, RecyclerView recyclerView, List<TransferDataResponse.FavoriteAccount> items, TransferListener listener) {
        this.items = items;
        filteredItems = items;
        this.listener = listener;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                List<TransferDataResponse.FavoriteAccount> result;
                // An empty query restores the full source list; a null constraint would throw at
                // toString.
                if (constraint.toString().isEmpty()) {
                    result = items;
                } else {
                    ArrayList<TransferDataResponse.FavoriteAccount> filteredList = new ArrayList<>();
                    for (TransferDataResponse.FavoriteAccount row : items) {
                        // Case-insensitive substring test on the name: query "bank" keeps "Bank X"
                        // and "MY BANK".
                        if (row.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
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
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the shown list and redraws all rows; from then on getItemCount and
                // onBindViewHolder read the new list.
                filteredItems = (List<TransferDataResponse.FavoriteAccount>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public TransferViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_data_transfer, parent, false);
        return new TransferViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransferViewHolder holder, int position) {
        final TransferDataResponse.FavoriteAccount item = filteredItems.get(position);

        holder.nameText.setText(item.getName());
        holder.initialText.setText(GeneralHelper.getInitials(item.getName()));
        // Bank name and account number are joined by one space, e.g. "BANK 123456".
        holder.accountText.setText(String.format("%s %s", item.getBankName(), item.getAccount()));

        // Captures the bound item, so the tap reports the account shown on this card.
        holder.parentCard.setOnClickListener(v -> onTransferClick(item, v));

        // Both branches set visibility so that a recycled card does not keep another account's
        // star.
        if (item.isFavorit()) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }

    /**
     * Forwards each tap straight to the listener; the view argument is not used.
     */
    private void onTransferClick(final TransferDataResponse.FavoriteAccount item, View view) {
        listener.onItemClick(item);
    }

    /**
     * Holds the card and its text and star views, found once per inflated row.
     */
    protected class TransferViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private TextView accountText;
        private TextView initialText;
        private ImageView favoriteIcon;
        private CardView parentCard;

        public TransferViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            accountText = itemView.findViewById(R.id.tv_norek);
            initialText = itemView.findViewById(R.id.tv_inisial);
            favoriteIcon = itemView.findViewById(R.id.star_favorit);
            parentCard = itemView.findViewById(R.id.parent_layout);
        }
    }

    public interface TransferListener {
        void onItemClick(TransferDataResponse.FavoriteAccount favoriteAccount);
    }
}
