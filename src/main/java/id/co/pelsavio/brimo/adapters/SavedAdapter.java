/*
 * Lists saved MenuItem2 entries on top of AdapterSkeleton, each with a logo or initials, a name, a
 * subtitle, a favorite star and an optional menu icon. Two lists are kept: items is the source and
 * filteredItems is what is shown. getFilter narrows items by title and swaps the result into
 * filteredItems, and getItemCount and binding read only filteredItems. Taps on the row, initials,
 * avatar and menu share one time stamp, so any tap within a second of the last accepted one is
 * dropped. Rows fade in with a growing delay the first time each new, higher position is bound.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class SavedAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<MenuItem2, SavedAdapter.SavedViewHolder> implements Filterable {
    /**
     * Full source list that the filter searches.
     */
    private List<MenuItem2> items;
    /**
     * Displayed list; it is replaced by each filter result.
     */
    private List<MenuItem2> filteredItems;
    private Context context;
    private SavedListener listener;
    // Clicks within one second of the previous one are ignored
    private long lastClickTime = 0;
    /**
     * Highest position animated so far; -1 lets the first row animate.
     */
    private int lastAnimatedPosition = -1;

    /**
     * When true, the menu icon is hidden and gets no click handler.
     */
    private boolean hideMenu = false;

    public SavedAdapter(Context context, List<MenuItem2> items, SavedListener listener, int position, boolean hideMenu) {
        this.context = context;
        this.items = items;
        // Both fields point at one list until a filter runs, so at first every item is shown.
        this.filteredItems = items;
        this.listener = listener;
        this.hideMenu = hideMenu;
    }

    @Override
    public void onBindViewHolder(final SavedViewHolder holder, final int position) {
        final MenuItem2 item = filteredItems.get(position);
        final String title = item.getTitle();

        boolean logoLoadFailed;
        // Only list type "image" tries a logo; any other type goes straight to initials, and a
        // null list type would throw here.
        if (item.getListType().equals("image")) {
            holder.logoLayout.setVisibility(View.VISIBLE);
            holder.initialLayout.setVisibility(View.GONE);

            // Initials replace the logo in two cases: when tryLoadImage returns false, and when
            // the callback's onException() override runs.
            logoLoadFailed = !GeneralHelper.tryLoadImage(
                    context,
                    item.getIconPath(),
                    item.getIconName(),
                    holder.avatarImage,
                    new RequestListener() {
                        @Override
                        public boolean onException(Exception e, Object model,
                                         Target target, boolean isFirstResource) {
                            showInitials(holder, title);
                            // Returning false leaves Glide's own failure handling in place after
                            // the initials are shown.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Object resource, Object model,
                                         Target target, boolean isFromMemoryCache,
                                         boolean isFirstResource) {
                            // Returning false lets Glide put the loaded image into the target as
                            // usual.
                            return false;
                        }
                    }
            );
        } else {
            showInitials(holder, title);
            logoLoadFailed = true;
        }

        // Covers the cases known at bind time; failures reported through the callback are handled
        // inside it.
        if (logoLoadFailed) {
            showInitials(holder, title);
        }

        // The Boolean is compared with equals, so a null favorite flag throws; both branches set
        // visibility because holders are recycled.
        if (item.getFavorite().equals(true)) {
            holder.favoriteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.favoriteIcon.setVisibility(View.GONE);
        }

        holder.nameText.setText(title);
        holder.numberText.setText(item.getSubtitle());

        // The same one-second gate guards all four tap targets: tapping row A and then row B 400
        // ms later drops the tap on B, because lastClickTime is shared.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onItemClick(item);
            }
        });

        // Initials and avatar get their own listeners with the same gate and the same callback as
        // the row container.
        holder.initialText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onItemClick(item);
            }
        });

        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onItemClick(item);
            }
        });

        // hideMenu is fixed at construction, so every row either shows or hides the menu icon.
        if(hideMenu){
            holder.menuIcon.setVisibility(View.GONE);
        } else {
            holder.menuIcon.setVisibility(View.VISIBLE);
            holder.menuIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // Unlike the other taps, the menu tap also reports the position the row was
                    // bound at.
                    listener.onItemMenuClick(item, position);
                }
            });
        }
        // Runs after all content is set, so the row fades in fully filled.
        animateItem(holder.itemView, position);
    }

    @Override
    public SavedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_saved, parent, false);
        return new SavedViewHolder(view);
    }

    /**
     * Replaces only the source list; filteredItems and the display stay the same until the next
     * filter result is published.
     */
    public void setItems(List<MenuItem2> items) {
        this.items = items;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence constraint) {
                List<MenuItem2> result;
                // An empty query returns the source list itself, so every item is shown; a null
                // constraint would throw at toString.
                if (constraint.toString().isEmpty()) {
                    result = items;
                } else {
                    ArrayList<MenuItem2> filteredList = new ArrayList<>();
                    for (MenuItem2 row : items) {
                        // Case-insensitive substring test on the title: query "home" keeps "Home"
                        // and "My HOME" but not "House".
                        if (row.getTitle().toLowerCase().contains(constraint.toString().toLowerCase()))
                            filteredList.add(row);
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter delivers results on the main thread; swapping the list and calling
                // notifyDataSetChanged redraws every row.
                filteredItems = (List<MenuItem2>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so a filter that matches nothing shows zero rows.
        return filteredItems.size();
    }

    /**
     * Swaps the logo container for the initials container and fills it with initials built from
     * the title.
     */
    private void showInitials(SavedViewHolder holder, String title) {
        holder.logoLayout.setVisibility(View.GONE);
        holder.initialLayout.setVisibility(View.VISIBLE);
        holder.initialText.setText(GeneralHelper.getInitials(title));
    }

    /**
     * Animates only positions past the last animated one. The delay is the previous mark times 12
     * ms, so binding position 5 after 4 starts 48 ms late, and rows seen again when scrolling back
     * do not animate.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) { // animasi terakhir menggunakan posisi lebih besar di layar
            Animation fadeIn_button = AnimationUtils.loadAnimation(context, R.anim.fade_in_button);
            fadeIn_button.setStartOffset(lastAnimatedPosition * 12L);
            view.startAnimation(fadeIn_button);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Caches every row view once; container is the whole row's tap target.
     */
    public class SavedViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText, numberText, initialText;
        private ImageView favoriteIcon, avatarImage, menuIcon;
        private RelativeLayout initialLayout;
        private LinearLayout container, logoLayout;

        public SavedViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            numberText = itemView.findViewById(R.id.tv_nomor);
            initialText = itemView.findViewById(R.id.tv_inisial_saved);
            favoriteIcon = itemView.findViewById(R.id.star_favorit_saved);
            avatarImage = itemView.findViewById(R.id.iv_icon_saved);
            logoLayout = itemView.findViewById(R.id.ll_logo_saved);
            initialLayout = itemView.findViewById(R.id.rl_inisial_saved);
            menuIcon = itemView.findViewById(R.id.menu_saved);
            container = itemView.findViewById(R.id.ll_saved);
        }
    }

    /**
     * Has two callbacks: a plain tap on the item, and a menu tap that also carries the position.
     */
    public interface SavedListener {
        void onItemMenuClick(MenuItem2 item, int position);

        void onItemClick(MenuItem2 item);
    }
}
