/*
 * Shows promo categories as vertical rows, each with a title, a see-more link and a horizontal
 * list of that category's promo items. onBindViewHolder binds the adapter's own view fields to the
 * row, builds a new PromoAdapter2 with this adapter as its click listener, and wires the see-more
 * link. Item clicks come back through onPromoClick and go to innerListener. See-more clicks go to
 * promoListener after a one-second debounce shared by all rows.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoItem;

import java.util.List;

/**
 * Implements PromoAdapter2.OnPromoClickListener, which takes a PromoItem, not the nested
 * OnPromoClickListener below, which takes a MenuCategory.
 */
public class ListPromoAdapter extends RecyclerView.Adapter<ListPromoAdapter.ListPromoViewHolder> implements PromoAdapter2.OnPromoClickListener{
    private Activity activity;
    private List<MenuCategory> promos;
    private long lastClickTime = 0;
    OnPromoCategoryClickListener promoListener;
    OnPromoInnerClickListener innerListener;
    /**
     * Holds only the inner adapter of the most recently bound row, since each bind replaces it.
     */
    private PromoAdapter2 innerAdapter;
    /**
     * Always 0; passed to every PromoAdapter2 this adapter creates.
     */
    public int getOffset(){
        return 0;
    };

    @Bind(R.id.tv_judul_promo)
    TextView textView;
    @Bind(R.id.lihat_lebih_spesial)
    TextView lihatlebih;
    @Bind(R.id.rvList_promo)
    RecyclerView recyclerView;


    public ListPromoAdapter(List<MenuCategory> promos, Activity context, OnPromoCategoryClickListener pListener, OnPromoInnerClickListener innerListener) {
        this.promos = promos;
        this.promoListener = pListener;
        this.innerListener = innerListener;
        this.activity = context;
    }

    @Override
    public void onBindViewHolder(final ListPromoViewHolder holder, final int position) {
        final MenuCategory category = promos.get(position);
        ButterKnife.bind(this,holder.root);
        textView.setText(category.getCategoryName());

        // Each bind gives the row a fresh horizontal layout manager and inner adapter, so a
        // recycled row shows the new category's items.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false));
        innerAdapter = new PromoAdapter2(activity, category.getData(),this,getOffset());
        recyclerView.setAdapter(innerAdapter);
        innerAdapter.notifyDataSetChanged();

        lihatlebih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preventing multiple clicks, using threshold of 1 second
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                promoListener.onPromoCategoryClick(category);
            }
        });
    }

    @Override
    public ListPromoViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.list_promo_adapter, parent, false);
        return new ListPromoViewHolder(v);
    }

    /**
     * Only replaces the list; the caller must notify the adapter before the rows reflect the new
     * data.
     */
    public void setPromos(List<MenuCategory> promos) {
        this.promos = promos;
    }

    @Override
    public void onPromoClick(PromoItem item) {
        innerListener.onInnerItemClick(item);
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    public class ListPromoViewHolder extends RecyclerView.ViewHolder {
        View root;
        public ListPromoViewHolder(View itemView) {
            super(itemView);
            root = itemView;
        }
    }

    public interface OnPromoInnerClickListener {
        void onInnerItemClick(PromoItem promoItem);
    }
    public interface OnPromoCategoryClickListener {
        void onPromoCategoryClick(MenuCategory category);
    }
    /**
     * Lets an implementer supply only onPromoClick(MenuCategory). The default onPromoCategoryClick
     * forwards to it, so such an object can be passed as pListener.
     */
    public interface OnPromoClickListener extends OnPromoCategoryClickListener {
        void onPromoClick(MenuCategory category);

        @Override
        default void onPromoCategoryClick(MenuCategory category) {
            onPromoClick(category);
        }
    }

}
