/*
 * Fills a list of home menu cards from MenuItem3 entries, each with a title and an icon looked up
 * by name among the app's drawables. A tap on a card passes that item's value string to
 * HomeMenuListener.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.MenuItem3;

import java.util.ArrayList;

public class HomeMenuAdapter extends RecyclerView.Adapter<HomeMenuAdapter.HomeMenuViewHolder> {
    /**
     * Kept only to turn icon names into drawable ids during binding.
     */
    private Context context;
    private ArrayList<MenuItem3> items;
    private HomeMenuListener listener;

    public HomeMenuAdapter(Context context, ArrayList<MenuItem3> items, HomeMenuListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public HomeMenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_menu, parent, false);
        return new HomeMenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeMenuViewHolder holder, final int position) {
        final MenuItem3 item = items.get(position);
        holder.nameText.setText(item.getTitle());
        // Resolves the drawable by name at bind time; getIdentifier returns 0 when no drawable has
        // that name.
        int resId = context.getResources().getIdentifier(item.getIconName(), "drawable", context.getPackageName());
        holder.imageView.setImageResource(resId);

        // The listener captures this row's item, so a recycled holder reports the item it was last
        // bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onMenuClick(item.getValue());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface HomeMenuListener {
        void onMenuClick(String value);
    }

    public class HomeMenuViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView nameText;
        private CardView cardView;

        /**
         * Caches the card, icon and title views so each bind only sets their content.
         */
        private HomeMenuViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gambarHome);
            nameText = itemView.findViewById(R.id.namaHome);
            cardView = itemView.findViewById(R.id.cvHome);
        }
    }
}
