/*
 * Shows DetailItem entries as title and value rows of item_akun_merchant, with the list given once
 * to the constructor. Each bind uses ButterKnife to re-point the adapter's shared tvTitle and
 * tvValue at the row being bound, then writes the item's name and value. Those fields are only
 * meaningful within that call.
 */
package id.co.pelsavio.brimo.adapters;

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

public class DetailAkunMerchantAdapter extends RecyclerView.Adapter<DetailAkunMerchantAdapter.DetailAkunMerchantViewHolder>
{

    // Declare Variables
    List<DetailItem> items;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_value) TextView tvValue;

    public DetailAkunMerchantAdapter(List<DetailItem> items) {
        this.items =items;
    }

    @Override
    public DetailAkunMerchantViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_akun_merchant, parent, false);
        return new DetailAkunMerchantViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DetailAkunMerchantViewHolder holder, int position) {
        ButterKnife.bind(this, holder.itemView);

        DetailItem item = items.get(position);

        tvTitle.setText(item.getName());
        tvValue.setText(item.getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

   /**
    * Inner holder whose itemView field hides the base class field of the same name while holding
    * the same inflated view.
    */
   public class DetailAkunMerchantViewHolder extends RecyclerView.ViewHolder {
        protected View itemView;


        public DetailAkunMerchantViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }

}
