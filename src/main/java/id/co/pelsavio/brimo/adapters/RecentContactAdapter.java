/*
 * Shows recent transfer recipients as short name labels with initials and passes the tapped
 * recipient's history entry to the listener. It builds on the skeleton library's AdapterSkeleton
 * base class but keeps its own list for binding and counting.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.TransferDataResponse;

import java.util.List;

public class RecentContactAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<TransferDataResponse.TransferHistory, RecentContactAdapter.RecentContactViewHolder> {

    private List<TransferDataResponse.TransferHistory> items;
    OnRecentContactClickListener listener;

    public RecentContactAdapter(Context context, List<TransferDataResponse.TransferHistory> items, OnRecentContactClickListener listener) {
        this.items = items;
        this.listener = listener;
    }

    private void handleItemClick(TransferDataResponse.TransferHistory data, View v) {
        listener.onContactClick(data);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentContactViewHolder holder, int position) {
        TransferDataResponse.TransferHistory data = items.get(position);
        // Names longer than seven characters are cut to their first seven plus "...", so
        // "Recipient1" becomes "Recipie...". A name of exactly seven characters stays whole.
        String name = data.getDestinationName().length() > 7 ? data.getDestinationName().substring(0, 7) + "..." : data.getDestinationName();
        holder.name.setText(name);
        // Initials come from the full name, not the shortened label.
        holder.initial.setText(GeneralHelper.getInitials(data.getDestinationName()));
        // The whole row is the click target, and the listener receives the entry bound here.
        holder.container.setOnClickListener(v -> handleItemClick(data, v));
    }

    @NonNull
    @Override
    public RecentContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kontak_terakhir_transfer, parent, false);
        return new RecentContactViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // items must not be null, since size() is called on it directly.
        return items.size();
    }

    protected class RecentContactViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView initial;
        private LinearLayout container;

        public RecentContactViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_nama);
            initial = itemView.findViewById(R.id.tv_inisial);
            container = itemView.findViewById(R.id.ll_item_kontak_terakhir);
        }
    }

    public interface OnRecentContactClickListener {
        void onContactClick(TransferDataResponse.TransferHistory data);
    }
}
