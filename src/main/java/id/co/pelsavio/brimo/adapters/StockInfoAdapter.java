/*
 * Shows name and value pairs as rows, binding each DetailItem's name and value text straight into
 * its row.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailItem;
import io.rmiri.skeleton.Master.AdapterSkeleton;

import java.util.List;

public class StockInfoAdapter extends AdapterSkeleton<DetailItem, StockInfoAdapter.StockInfoViewHolder> {

    /**
     * Held as given; this file has no setter, so the shown rows change only through this same list
     * object.
     */
    private List<DetailItem> items;

    public StockInfoAdapter(Context context, List<DetailItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(StockInfoViewHolder viewHolder, final int position) {
        DetailItem item = items.get(position);

        viewHolder.nameText.setText(item.getName());
        viewHolder.valueText.setText(item.getValue());
    }

    @Override
    public StockInfoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_info_saham, viewGroup, false);
        return new StockInfoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per DetailItem, with no paging or filtering.
        return items.size();
    }

    public class StockInfoViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView valueText;

        public StockInfoViewHolder(View itemView) {
            super(itemView);
            LinearLayout progressBillingView = itemView.findViewById(R.id.ll_billing_info);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            valueText = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
