/*
 * Shows DetailItem name and value pairs in total rows, binding the text views with ButterKnife.
 * The bound fields sit on the adapter, not the holder: each onBindViewHolder rebinds them to the
 * row being bound and then writes that row's item, so afterwards they point at the row bound last.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailItem;

import java.util.List;

public class TotalTransaksiAdapter extends RecyclerView.Adapter<TotalTransaksiAdapter.TotalViewHolder> {

    @Bind(R.id.tv_total_field)
    TextView fieldtotal;
    @Bind(R.id.tv_total_value)
    TextView valuetotal;

    List<DetailItem> items;

    public TotalTransaksiAdapter(List<DetailItem> items, Context context) {
        this.items = items;
    }

    @Override
    public TotalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_total, viewGroup, false);
        return new TotalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TotalViewHolder viewHolder, int i) {
        // Must come before the setText calls, since until it runs the fields hold the previous
        // row's views, or null before the first bind.
        ButterKnife.bind(this,viewHolder.root);
        fieldtotal.setText(items.get(i).getName());
        valuetotal.setText(items.get(i).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TotalViewHolder extends RecyclerView.ViewHolder {
        View root;

        public TotalViewHolder(View itemView) {
            super(itemView);
            root = itemView;
        }
    }
}
