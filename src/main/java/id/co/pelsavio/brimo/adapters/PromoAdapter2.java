/*
 * Shows promo cards with a thumbnail, title and subtitle, and reports a tapped promo to the
 * listener. Taps pass a one-second throttle kept in lastClickTime. It is shared by all cards, so a
 * second tap on any card within that second is ignored.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.PromoItem;

import java.util.List;

public class PromoAdapter2 extends RecyclerView.Adapter<PromoAdapter2.PromoViewHolder> {
    private Activity activity;
    private List<PromoItem> items;
    protected OnPromoClickListener listener;
    /**
     * elapsedRealtime of the last accepted tap; 0 until the first one is accepted.
     */
    private long lastClickTime = 0;

    public PromoAdapter2(Activity activity, List<PromoItem> items, OnPromoClickListener listener, int flag) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    private void handleItemClick(PromoItem item, View v) {
        // Only an accepted tap updates the timestamp, so holding a burst of taps still lets one
        // through each second.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        listener.onPromoClick(item);
    }

    @Override
    public void onBindViewHolder(@NonNull PromoViewHolder holder, int position) {
        PromoItem item = items.get(position);

        // The last argument is a drawable resolved by name on each bind.
        GeneralHelper.loadImage(activity, item.getImageThumbnail(), item.getTitle(), holder.image, GeneralHelper.getDrawableId(activity, "default_promo"));

        holder.title.setText(item.getTitle());
        holder.time.setText(item.getSubtitle());
        // The lambda captures the item rather than the position, so the click reports the promo
        // that was bound to this card.
        holder.card.setOnClickListener(v -> handleItemClick(item, v));
    }

    @NonNull
    @Override
    public PromoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_promo_adapter, parent, false);
        return new PromoViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // items must not be null, since size() is called on it directly.
        return items.size();
    }

    public class PromoViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView time;
        CardView card;

        public PromoViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_promo);
            title = itemView.findViewById(R.id.tv_Spesial);
            time = itemView.findViewById(R.id.tv_Waktu);
            card = itemView.findViewById(R.id.cv_spesial);
        }
    }

    public interface OnPromoClickListener {
        void onPromoClick(PromoItem data);
    }
}
