/*
 * Shows promo entries as cards with an image, title and subtitle, and passes a tap on a card to
 * the promo listener. One timestamp shared by all cards debounces taps, so at most one tap per
 * second is passed on across the whole list.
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

public class SpecialPromoAdapter extends RecyclerView.Adapter<SpecialPromoAdapter.SpecialPromoViewHolder> {

    OnPromoClickListener promoClickListener;
    private Context context;
    private List<MenuCategory> items;
    /**
     * elapsedRealtime of the last accepted tap; 0 lets the first tap through.
     */
    private long lastClickTime = 0;

    public SpecialPromoAdapter(Context context, List<MenuCategory> items, OnPromoClickListener promoClickListener, int placeholderRes) {
        this.items = items;
        this.context = context;
        this.promoClickListener = promoClickListener;
    }

    @Override
    public void onBindViewHolder(SpecialPromoViewHolder viewHolder, final int position) {
        final MenuCategory promoItem = items.get(position);

        // The title doubles as the name argument of loadImage, and the "default_promo" drawable,
        // looked up by name, is the placeholder.
        GeneralHelper.loadImage(context, promoItem.getImageThumbnail(), promoItem.getTitle(), viewHolder.promoImage, GeneralHelper.getDrawableId(context, "default_promo"));
        viewHolder.promoTitle.setText(promoItem.getTitle());
        viewHolder.promoTime.setText(promoItem.getSubtitle());
        // Taps at 2000 ms and 2900 ms, even on different cards, pass only the first; a tap at 3000
        // ms passes, as 1000 is not below the threshold.
        viewHolder.promoCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                promoClickListener.onPromoClick(promoItem);
            }
        });

    }

    @Override
    public SpecialPromoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_spesial, viewGroup, false);
        return new SpecialPromoViewHolder(itemView);
    }

    /**
     * Only replaces the reference; nothing here tells the RecyclerView to refresh.
     */
    public void setItems(List<MenuCategory> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the MenuCategory behind the tapped card.
     */
    public interface OnPromoClickListener {

        void onPromoClick(MenuCategory promoItem);
    }

    /**
     * Caches the card's image, texts and the card view that takes taps.
     */
    public class SpecialPromoViewHolder extends RecyclerView.ViewHolder {
        ImageView promoImage;
        TextView promoTime;
        TextView promoTitle;
        CardView promoCard;

        public SpecialPromoViewHolder(View itemView) {
            super(itemView);
            promoImage = (ImageView) itemView.findViewById(R.id.iv_spesial);
            promoTitle = (TextView) itemView.findViewById(R.id.tv_Spesial);
            promoTime = (TextView) itemView.findViewById(R.id.tv_Waktu);
            promoCard = (CardView) itemView.findViewById(R.id.cv_spesial_dashboard);
        }
    }
}
