/*
 * Shows promotion cards, each with a title, a subtitle and a thumbnail taken from a MenuCategory,
 * and passes the tapped entry to a PromoClickListener. Rows bind straight from the list given to
 * the constructor, and refresh redraws them all after that list changes in place. All cards share
 * one timestamp, so a tap less than 1000 ms after the last accepted tap is dropped.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class PromoAdapter extends RecyclerView.Adapter<PromoAdapter.PromoViewHolder> {

    private Context context;
    private PromoClickListener listener;
    private List<MenuCategory> promos;
    /**
     * Time of the last accepted tap from SystemClock.elapsedRealtime. Starting at 0 lets the first
     * tap through.
     */
    private long lastClickTime = 0;

    public PromoAdapter(Context context, List<MenuCategory> items, PromoClickListener listener, int lastAnimatedPosition) {
        this.context = context;
        this.listener = listener;
        this.promos = items;
    }

    @Override
    public int getItemCount() {
        return promos.size();
    }

    @Override
    public void onBindViewHolder(final PromoViewHolder holder, int position) {
        final MenuCategory promo = promos.get(position);

        holder.titleView.setText(promos.get(position).getTitle());
        holder.detailView.setText(promos.get(position).getSubtitle());

        // The thumbnail is loaded through GeneralHelper. The title and the default_promo drawable,
        // found by name through getDrawableId, are passed in as well.
        GeneralHelper.loadImage(context, promo.getImageThumbnail(), promo.getTitle(), holder.imageView, GeneralHelper.getDrawableId(context, "default_promo"));

        // The card view cv_spesial is the tap target, not the whole item view.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                } else {
                    // Only accepted taps move the stamp. For example, after a tap accepted at 2000
                    // ms, a tap on any card at 2400 ms is dropped and one at 3000 ms goes through.
                    lastClickTime = SystemClock.elapsedRealtime();
                    listener.onPromoClick(promo);

                }
            }
        });
    }

    @Override
    public PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lihat_lebih_adapter, parent, false);
        return new PromoViewHolder(view);
    }

    /**
     * The adapter keeps the caller's list by reference, so changes the caller makes to it appear
     * only after this full redraw.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public interface PromoClickListener {
        void onPromoClick(MenuCategory menu);
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        TextView titleView;
        ImageView imageView;
        TextView detailView;

        public PromoViewHolder(View view) {
            super(view);
            cardView = (CardView)view.findViewById(R.id.cv_spesial);
            titleView = (TextView)view.findViewById(R.id.tv_Spesial);
            imageView = (ImageView)view.findViewById(R.id.iv_spesial);
            detailView = (TextView)view.findViewById(R.id.tv_detail_promo);
        }
    }
}
