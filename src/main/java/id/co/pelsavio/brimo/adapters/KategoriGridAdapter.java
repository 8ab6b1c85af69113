/*
 * Shows Badge entries as grid cells whose image is tinted and whose text is the badge title. Each
 * bind points the adapter's two annotated view fields at the cell being bound before writing to
 * them, so they refer to the last bound cell.
 */
package id.co.pelsavio.brimo.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.Badge;

import java.util.List;

public class KategoriGridAdapter extends RecyclerView.Adapter<KategoriGridAdapter.KategoriGridViewHolder> {

    public static class KategoriGridViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;

        public KategoriGridViewHolder(View view) {
            super(view);

            // The cast assumes that the inflated root of list_grid_kategori is a LinearLayout, as
            // onCreateViewHolder also does.
            layout = (LinearLayout) view;
        }
    }

    @Bind(R.id.ivColoredGridItem)
    public ImageView ivKategoriGrid;

    @Bind(R.id.tcGridKategori)
    public TextView tvKategoriGrid;

    private List<Badge> items;

    public KategoriGridAdapter(List<Badge> items) {
        this.items = items;
    }

    @Override
    public KategoriGridAdapter.KategoriGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout innerView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_grid_kategori, parent, false);

        return new KategoriGridViewHolder(innerView);
    }

    @Override
    public void onBindViewHolder(KategoriGridViewHolder holder, int i) {
        ButterKnife.bind(this, holder.layout);

        // The badge's count value is passed as the tint colour int, and SRC_ATOP draws that colour
        // over the image's opaque pixels while keeping its transparent ones.
        ivKategoriGrid.setColorFilter(items.get(i).getCount(), PorterDuff.Mode.SRC_ATOP);
        tvKategoriGrid.setText(items.get(i).getTitle());

    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
