/*
 * Shows Category entries as rows with a logo and a title, and forwards the Category of a tapped
 * row to an optional KategoriClickListener. Each bind attaches the adapter's two annotated view
 * fields to that row's layout and then fills them, so they hold the views of the last row bound.
 * The logo resource id comes from GeneralHelper.getDrawableId, called with the stored Activity and
 * the category's logo value.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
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
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.form.Category;

import java.util.List;

public class KategoriAdapter extends RecyclerView.Adapter<KategoriAdapter.KategoriViewHolder> {

    public static class KategoriViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;

        public KategoriViewHolder(LinearLayout kategoriLayout) {
            super(kategoriLayout);
            layout = kategoriLayout;
        }
    }

    private Activity activity;

    @Bind(R.id.iv_kategoriLogo)
    ImageView ivKategoriLogo;

    @Bind(R.id.tv_kategoriTitle)
    TextView tvKategoriTitle;

    public interface KategoriClickListener {
        void onKategoriClick(Category data);
    }

    private KategoriClickListener listener;
    private List<Category> items;

    public KategoriAdapter(List<Category> items, KategoriClickListener listener, Activity activity) {
        this.items = items;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public KategoriViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout kategoriView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_kategori, parent, false);

        return new KategoriViewHolder(kategoriView);
    }

    /**
     * Does nothing when no listener was given, so a null listener simply leaves taps unreported.
     */
    private void notifyKategoriClicked(Category item, View v) {
        if (listener != null)
            listener.onKategoriClick(item);
    }
    
    @Override
    public void onBindViewHolder(KategoriViewHolder holder, int position) {

        LinearLayout layout = holder.layout;
        ButterKnife.bind(this, layout);

        // The Category is captured here, so a tap reports the item that sat at this position when
        // the row was bound.
        Category item = items.get(position);
        ivKategoriLogo.setImageResource(GeneralHelper.getDrawableId(activity, items.get(position).getLogo()));
        tvKategoriTitle.setText(items.get(position).getTitle());
        layout.setOnClickListener((View v) -> {
            notifyKategoriClicked(item, v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Defers to the base adapter, whose default is RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }
}
