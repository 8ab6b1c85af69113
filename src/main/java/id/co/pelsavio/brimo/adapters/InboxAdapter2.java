/*
 * Shows a paged list of inbox activity entries, where a null entry is drawn as a loading row
 * instead of an entry. Binding an entry fills its texts, works out an icon name, colours the card
 * by status, fades the row in once and wires its click. Binding the last row of a list of ten or
 * more asks the load-more listener for more. The list belongs to the caller, who swaps it through
 * setItems and notifies the adapter of changes.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.ActivityListResponse;

import java.util.List;

public class InboxAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Activity activity;
    protected OnInboxItemClickListener itemClickListener;
    protected OnLoadMoreListener loadMoreListener;
    private List<ActivityListResponse.ActivityItem> items;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate first. Nothing in
     * this class resets it, so after setItems only rows beyond the old highest position fade in.
     */
    private int lastAnimatedPosition = -1;
    /**
     * Icon resource name worked out during the latest bind. Each bind resets it to null first, so
     * a row never inherits the previous row's icon.
     */
    private String iconName;

    public InboxAdapter2(List<ActivityListResponse.ActivityItem> items, Activity activity, OnInboxItemClickListener itemClickListener, OnLoadMoreListener loadMoreListener) {
        this.items = items;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Forwards the click only when the status is not "Gagal" in any letter case, so tapping those
     * rows does nothing. The position is the one captured when the row was bound.
     */
    private void handleItemClick(ActivityListResponse.ActivityItem item, int position, View v) {
        if (!item.getStatus().equalsIgnoreCase("Gagal")) {
            itemClickListener.onItemClick(position);
        }
    }

    /**
     * Fades a row in only when it is further down than any row animated before, so scrolling back
     * up does not replay the animation.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_button);
            view.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must notify the adapter
     * for the change to show.
     */
    public void setItems(List<ActivityListResponse.ActivityItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks a null entry, shown as a loading row, and type 0 a normal entry;
        // onCreateViewHolder relies on these two values.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Read before the holder type is checked; for a loading row this is null and is not used.
        ActivityListResponse.ActivityItem data = items.get(position);
        if (holder instanceof InboxViewHolder) {
            InboxViewHolder viewHolder = (InboxViewHolder) holder;

            Log.d("ListInboxAdapter", "onBindViewHolder: " + getItemCount());
            // Load-more fires while binding the last row of a list of at least 10: with 10
            // entries, binding position 9 calls onLoadMore(9), while a list of 9 never triggers
            // it. A trailing null entry gets a LoadingViewHolder, so this branch does not run for
            // it.
            if (position == getItemCount() - 1 && getItemCount() >= 10) {
                loadMoreListener.onLoadMore(position);
            }

            viewHolder.title.setText(data.getTitle());
            viewHolder.detail.setText(data.getSubtitle());
            viewHolder.date.setText(data.getDate());
            viewHolder.status.setText(data.getStatus());

            // substring(5) drops the first five characters, so "abcdeXYZ" gives "ic_menu_qna_XYZ".
            // A name of exactly five characters leaves an empty rest and keeps iconName null; a
            // shorter one throws, the empty catch swallows it, and iconName also stays null.
            iconName = null;
            try {
                if (data.getIconName() != null) {
                    String checkName = data.getIconName().substring(5);
                    if (!checkName.isEmpty()) {
                        iconName = "ic_menu_qna_" + checkName;
                    }
                }
            } catch (Exception ignored) {
            }

            // The last argument is a drawable looked up by name on every bind.
            GeneralHelper.loadImage(activity, data.getIconPath(), iconName, viewHolder.icon, GeneralHelper.getDrawableId(activity, "bri"));

            // Uses STATUS_COLORS index 0 for "Sukses", 1 for "Gagal" and 2 for any other status.
            // In the "Gagal" case the texts take the status colour too; otherwise they use black3.
            // A null status skips all colouring.
            if (data.getStatus() != null) {
                if (data.getStatus().equalsIgnoreCase("Sukses")) {
                    viewHolder.card.setCardBackgroundColor(activity.getResources().getColor(STATUS_COLORS[0]));
                    viewHolder.title.setTextColor(activity.getResources().getColor(R.color.black3));
                    viewHolder.detail.setTextColor(activity.getResources().getColor(R.color.black3));
                    viewHolder.date.setTextColor(activity.getResources().getColor(R.color.black3));
                } else if (data.getStatus().equalsIgnoreCase("Gagal")) {
                    viewHolder.card.setCardBackgroundColor(activity.getResources().getColor(STATUS_COLORS[1]));
                    viewHolder.title.setTextColor(activity.getResources().getColor(STATUS_COLORS[1]));
                    viewHolder.detail.setTextColor(activity.getResources().getColor(STATUS_COLORS[1]));
                    viewHolder.date.setTextColor(activity.getResources().getColor(STATUS_COLORS[1]));
                } else {
                    viewHolder.card.setCardBackgroundColor(activity.getResources().getColor(STATUS_COLORS[2]));
                    viewHolder.title.setTextColor(activity.getResources().getColor(R.color.black3));
                    viewHolder.detail.setTextColor(activity.getResources().getColor(R.color.black3));
                    viewHolder.date.setTextColor(activity.getResources().getColor(R.color.black3));
                }
            }

            animateItem(holder.itemView, position);
            // The lambda captures both the entry and the bound position, so a later click reports
            // the row as it was when bound.
            holder.itemView.setOnClickListener(v -> handleItemClick(data, position, v));
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets the loading layout.
        if (viewType == 0) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false);
            return new InboxViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(v);
        }
    }

    public interface OnInboxItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int position);
    }

    protected static class InboxViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView detail;
        private final TextView date;
        private final TextView status;
        private final CardView card;
        private ImageView icon;

        public InboxViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_transaksi);
            detail = itemView.findViewById(R.id.tv_detail_transaksi);
            date = itemView.findViewById(R.id.tv_tanggal_transaksi);
            status = itemView.findViewById(R.id.tv_status_inbox);
            icon = itemView.findViewById(R.id.iv_icon_inbox);
            card = itemView.findViewById(R.id.cv_status_inbox);
            icon = itemView.findViewById(R.id.iv_icon_inbox);
        }
    }

    protected static class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);
            ProgressBar progressBar = itemView.findViewById(R.id.loadmore_progress);
        }
    }

    /**
     * The order matters, because bind reads index 0, 1 and 2 for the three status cases.
     */
    private static final int[] STATUS_COLORS = new int[] {
            R.color.colorStatusBerhasil,
            R.color.colorStatusGagal,
            R.color.colorStatusPending
    };

}
