/*
 * Displays Attribute entries as name/value rows in the item_billing_info layout, with the skeleton
 * library's AdapterSkeleton as the base class. onCreateViewHolder builds a BillingInfoViewHolder
 * that keeps the row's two text views. onBindViewHolder sets the name and value of the item at the
 * bound position. The list passed in is used as is, so callers notify the adapter after changing
 * it.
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
import id.co.pelsavio.brimo.data.Attribute;

import java.util.List;

public class BillingInfoAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<Attribute, BillingInfoAdapter.BillingInfoViewHolder> {

    private List<Attribute> items;

    /**
     * The context argument is not stored; the adapter keeps only the item list.
     */
    public BillingInfoAdapter(Context context, List<Attribute> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BillingInfoViewHolder holder, int position) {
        // Rows are display only; no click handler is set here.
        Attribute item = items.get(position);
        holder.nameView.setText(item.getName());
        holder.valueView.setText(item.getValue());
    }

    @NonNull
    @Override
    public BillingInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_billing_info, parent, false);
        return new BillingInfoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The holder keeps the name and value views for reuse on each bind.
     */
    public class BillingInfoViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView valueView;

        public BillingInfoViewHolder(View itemView) {
            super(itemView);
            LinearLayout container = itemView.findViewById(R.id.ll_billing_info);
            nameView = itemView.findViewById(R.id.tv_name);
            valueView = itemView.findViewById(R.id.tv_value);
        }
    }
}
