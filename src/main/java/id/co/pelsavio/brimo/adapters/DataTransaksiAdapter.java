/*
 * Lists DetailItem name and value pairs, one item_transaction_data row each, from the list kept by
 * the constructor. On each bind, ButterKnife points the adapter's two text fields at the current
 * row.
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

public class DataTransaksiAdapter extends RecyclerView.Adapter<DataTransaksiAdapter.DataTransaksiViewHolder>
{

    @Bind(R.id.tv_data_field)
    TextView datafield;
    @Bind(R.id.tv_data_value)
    TextView datavalue;


        List<DetailItem> items;

    public DataTransaksiAdapter(List<DetailItem> items, Context context) {
        this.items =items;
    }

        @Override
        public DataTransaksiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction_data, parent, false);
            return new DataTransaksiViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DataTransaksiViewHolder holder, int position) {
            // Binding must come before the setText calls, because until ButterKnife.bind runs, the
            // two fields point at the previously bound row, or are null on the first bind.
            ButterKnife.bind(this, holder.itemView);
            datafield.setText(items.get(position).getName());
            datavalue.setText(items.get(position).getValue());
        }



        @Override
        public int getItemCount() {
            return items.size();
        }

       /**
        * Inner holder whose own itemView field hides RecyclerView.ViewHolder's public itemView but
        * holds the same inflated view.
        */
       public class DataTransaksiViewHolder extends RecyclerView.ViewHolder {
            View itemView;

            public DataTransaksiViewHolder(View view) {
                super(view);
                itemView = view;
            }
        }

    }
