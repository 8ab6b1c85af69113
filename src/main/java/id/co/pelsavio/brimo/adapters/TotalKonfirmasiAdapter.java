/*
 * Lists DetailItem name and value pairs as rows of the item_total_konfirmasi layout. Each
 * onBindViewHolder binds the adapter's two text fields to the holder's root view again and then
 * writes the item's name and value into them. As a result, the fields only hold the row currently
 * being bound.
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

public class TotalKonfirmasiAdapter extends RecyclerView.Adapter<TotalKonfirmasiAdapter.TotalHolder> {

    @Bind(R.id.tv_total_field)
    TextView fieldtotal;

    @Bind(R.id.tv_total_value)
    TextView valuetotal;

    List<DetailItem> items;

    /**
     * The context argument is not stored; only the item list is kept and read for binding and
     * counting.
     */
    public TotalKonfirmasiAdapter(List<DetailItem> items, Context context) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(TotalHolder holder, int position) {
        // Has to come before the setText calls so they write into this holder's views and not an
        // earlier row's.
        ButterKnife.bind(this, holder.rootView);
        fieldtotal.setText(items.get(position).getName());
        valuetotal.setText(items.get(position).getValue());

    }

    @Override
    public TotalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_total_konfirmasi, parent, false);

        return new TotalHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TotalHolder extends RecyclerView.ViewHolder {

        View rootView;

        public TotalHolder(View view) {
            super(view);
            rootView = view;
        }
    }
}
