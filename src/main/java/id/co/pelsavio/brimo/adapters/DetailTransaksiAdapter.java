/*
 * Shows DetailItem name and value pairs in item_detail_konfirmasi rows, hiding the name view for
 * items whose name is empty. Each bind re-points the adapter's shared detailfield and detailvalue
 * at the current row through ButterKnife before filling them.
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

    public class DetailTransaksiAdapter extends RecyclerView.Adapter<DetailTransaksiAdapter.DetailTransaksiViewHolder>
    {

        // Declare Variables
        List<DetailItem> items;
        @Bind(R.id.tv_detail_field) TextView detailfield;
        @Bind(R.id.tv_detail_value) TextView detailvalue;

        public DetailTransaksiAdapter(List<DetailItem> items, Context context) {
            this.items =items;
        }

        @Override
        public DetailTransaksiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_konfirmasi, parent, false);
            return new DetailTransaksiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DetailTransaksiViewHolder holder, int position) {
            ButterKnife.bind(this, holder.itemView);

            DetailItem item = items.get(position);
            // Visibility is set in both branches because holders are recycled: a row that hid its
            // name must show it again when rebound to a named item. For example, an item named
            // "Total" shows both views, while an item with an empty name shows only its value. A
            // null name throws here, since equals is called on it.
            if(item.getName().equals(""))
            {
                detailfield.setVisibility(View.GONE);
            }
            else
            {
                detailfield.setVisibility(View.VISIBLE);
            }
            detailfield.setText(item.getName());
            detailvalue.setText(item.getValue());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class DetailTransaksiViewHolder extends RecyclerView.ViewHolder {
            protected View itemView;


            public DetailTransaksiViewHolder(View view) {
                super(view);
                itemView = view;

            }
        }

    }
