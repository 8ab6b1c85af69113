/*
 * Shows Shortcut records as rows of the lis_item_mutasi layout. Each onBindViewHolder binds the
 * adapter's own view fields to the row's root view through ButterKnife and then fills them, so the
 * fields refer to the last row bound. The items list is read at bind time and for the item count.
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
import id.co.pelsavio.brimo.data.Shortcut;

import java.util.List;

public class MutasiAdapter extends RecyclerView.Adapter<MutasiAdapter.MutasiHolder> {

    @Bind(R.id.tv_nama_mutasi)
    TextView nama;

    @Bind(R.id.tv_waktu_mutasi)
    TextView waktu;

    @Bind(R.id.iv_gambar_mutas)
    ImageView gambar;

    @Bind(R.id.tv_total_mutasi)
    TextView totalJumlah;

    private List<Shortcut> items;

    @Override
    public void onBindViewHolder(MutasiHolder holder, int position) {
        // Has to come before the setters so they write into this holder's views rather than an
        // earlier row's.
        ButterKnife.bind(this, holder.rootView);
        nama.setText(items.get(position).getTitle());
        // The time view gets the shortcut's icon path string and the total view gets its icon
        // name. getLevel() is passed as a drawable resource id.
        waktu.setText(items.get(position).getIconPath());
        gambar.setImageResource(items.get(position).getLevel());
        totalJumlah.setText(items.get(position).getIconName());


    }

    @Override
    public MutasiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.lis_item_mutasi, parent, false);

        return new MutasiHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MutasiHolder extends RecyclerView.ViewHolder {

        View rootView;

        public MutasiHolder(View view) {
            super(view);
            rootView = view;
        }
    }
}
