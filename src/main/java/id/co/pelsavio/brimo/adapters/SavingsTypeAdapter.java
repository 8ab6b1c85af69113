/*
 * Lists savings product types, each with a card image, a product logo and a short description, and
 * reports the tapped row's position to the listener. Both images load through
 * GeneralHelper.loadImageWithError, each with its own bundled drawable passed in.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.ProductResponse;

import java.util.List;

public class SavingsTypeAdapter extends RecyclerView.Adapter<SavingsTypeAdapter.SavingsTypeViewHolder> {

    private List<ProductResponse.Product> items;
    private Context context;
    private OnSavingsTypeClickListener listener;

    public SavingsTypeAdapter(List<ProductResponse.Product> items, Context context, OnSavingsTypeClickListener listener) {
        this.items = items;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Passes only the position, so the listener must read the product from the same list the
     * adapter shows.
     */
    private void handleItemClick(int position, View v) {
        listener.onItemSelected(position);
    }

    @Override
    public void onBindViewHolder(@NonNull SavingsTypeViewHolder holder, int position) {
        // The card image gets the card drawable and the logo view gets the logo drawable as their
        // bundled arguments.
        GeneralHelper.loadImageWithError(context, items.get(position).getCardUrlPath(), holder.image, R.drawable.kartu_bri_biru, 0);
        GeneralHelper.loadImageWithError(context, items.get(position).getProductUrlPath(), holder.logo, R.drawable.logo_bri, 0);
        holder.description.setText(items.get(position).getShortDescription());
        // The position is captured at bind time, so if the list changes without a rebind, the
        // click reports the old index.
        holder.container.setOnClickListener(v -> handleItemClick(position, v));
    }

    @NonNull
    @Override
    public SavingsTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_jenis_tabungan, parent, false);
        return new SavingsTypeViewHolder(v);
    }

    /**
     * Replaces the reference only; the caller must notify the adapter.
     */
    public void setItems(List<ProductResponse.Product> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items != null ? items.size() : 0;
    }

    public static class SavingsTypeViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private ImageView logo;
        private TextView description;
        private LinearLayout container;

        public SavingsTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_tabungan);
            logo = itemView.findViewById(R.id.img_logo);
            description = itemView.findViewById(R.id.tv_desc_tabungan);
            container = itemView.findViewById(R.id.ln_tabungan);
        }
    }

    public interface OnSavingsTypeClickListener {
        void onItemSelected(int position);
    }
}
