/*
 * Lists CartItem entries as rows. onCreateViewHolder inflates the row, and MutasiViewHolder keeps
 * a reference to its root view. onBindViewHolder binds the adapter's own view fields to that root
 * and writes the item's label, description and code into them, then sets the image from the item's
 * getQuantity value. Because the fields live on the adapter and not on the holder, they always
 * refer to whichever row was bound last.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.CartItem;

import java.util.List;

public class  ListDetailMutasiAdapter extends RecyclerView.Adapter<ListDetailMutasiAdapter.MutasiViewHolder>{

    private List<CartItem> items;

    /**
     * These fields are repointed to the current row's views on every onBindViewHolder call, so
     * they are meaningful only during that bind.
     */
    @Bind(R.id.iv_gambar_detail_mutas) ImageView gambar;
    @Bind(R.id.tv_nama_detail_mutasi) TextView nama;
    @Bind(R.id.tv_barang_mutasi) TextView barang;
    @Bind(R.id.tv_total_mutasi) TextView totalJumlah;

    public class MutasiViewHolder extends RecyclerView.ViewHolder{
        View rootView;
        public MutasiViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    @Override
    public void onBindViewHolder(MutasiViewHolder holder, int position) {
        // Views are bound to the adapter's own fields for each row
        ButterKnife.bind(this, holder.rootView);
        // Each setter reads items.get(position) again, so position must be below the list size or
        // get throws.
        nama.setText(items.get(position).getLabel());
        barang.setText(items.get(position).getDescription());
        gambar.setImageResource(items.get(position).getQuantity());
        totalJumlah.setText(items.get(position).getCode());
    }

    @Override
    public MutasiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_detail_mutasi, parent, false);
        return new MutasiViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


}
