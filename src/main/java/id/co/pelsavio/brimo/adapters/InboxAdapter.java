/*
 * Shows activity items as an inbox list with a status badge, colours chosen by status, and an
 * icon. It supports paging: a null entry in the list is drawn as a loading row, and binding the
 * last row of a list of at least ten asks the load-more listener for more. Taps are reported to
 * the click listener by position, except for failed items. The logoName field is shared by all
 * rows and only updated for items whose icon name qualifies, so a row that doesn't update it uses
 * the last name set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ActivityListResponse.ActivityItem;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class InboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Called from onBindViewHolder when the last row is bound; not null-checked.
     */
    protected OnLoadMoreListener loadMoreListener;
    private List<ActivityItem> items;
    /**
     * Highest animated position; -1 means nothing has been animated yet.
     */
    private int lastAnimatedPosition = -1;
    protected OnInboxItemClickListener inboxItemListener;
    protected Activity activity;
    /**
     * Status colours, indexed 0 for "Sukses", 1 for "Gagal" and 2 for any other status.
     */
    private static final int [] colorResources = new int []{R.color.colorStatusBerhasil,R.color.colorStatusGagal,R.color.colorStatusPending};
    /**
     * Logo resource name built in onBindViewHolder and kept across binds, so it carries over from
     * one row to the next until overwritten.
     */
    private String logoName;

    public InboxAdapter(List<ActivityItem> items, Activity activity, OnInboxItemClickListener inboxItemListener,
                        OnLoadMoreListener listener) {
        this.items = items;
        this.activity = activity;
        this.inboxItemListener = inboxItemListener;
        this.loadMoreListener = listener;
    }

    /**
     * Items whose status is "Gagal" in any case ignore taps; all others pass their position to the
     * listener.
     */
    private void onItemClicked(ActivityItem item, final int position, View view) {
        if (!item.getStatus().equalsIgnoreCase("Gagal")){
        inboxItemListener.onInboxItemClick(position);
        }
    }

    /**
     * Rows animate only when first reached moving down; rebinding a row at or above the highest
     * animated position does nothing.
     */
    private void animateItem(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen,
        // it's animated
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, R.anim.fade_in_button);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Swaps the reference without notifying; a null list is accepted, as getItemCount then reports
     * zero.
     */
    public void setItems(List<ActivityItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row (type 1) and every real item is type 0, matching the
        // two branches of onCreateViewHolder.
        return items.get(position) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // For a loading row this is null, so it is only used inside the InboxViewHolder branch.
        final ActivityItem model = items.get(position);

        if (holder instanceof InboxViewHolder) {
            InboxViewHolder inboxHolder = (InboxViewHolder) holder;

            Log.d("ListRiwayatPLNAdapter", "onBindViewHolder: " + getItemCount());
            // Load more if needed
            if (position == getItemCount() - 1 && getItemCount() >= 10) {
                // With ten items, binding position 9 calls onLoadMore(9); a list of fewer than ten
                // never pages, and since the check runs on each bind, rebinding the last row asks
                // again.
                loadMoreListener.onLoadMore(position);
            }

            // set logo
            if (model.getIconName() != null && model.getIconName().contains("listrik")) {
                try {
                    // Drops the first five characters of the icon name and prefixes the rest with
                    // "ic_menu_qna_"; an empty remainder leaves logoName unchanged.
                    String operator = model.getIconName().substring(5);
                    if(!operator.isEmpty())
                        logoName = "ic_menu_qna_"+ operator;
                }catch (Exception e){}

            }

            // Only items whose icon name contains "listrik" are shown; others stay in the list and
            // in getItemCount but are collapsed together with their divider.
            if (model.getIconName() != null && model.getIconName().contains("listrik")) {
                inboxHolder.itemLayout.setVisibility(View.VISIBLE);
                inboxHolder.dividerView.setVisibility(View.VISIBLE);
                inboxHolder.titleText.setText(model.getTitle());
                inboxHolder.detailText.setText(model.getSubtitle());
                inboxHolder.dateText.setText(model.getDate());
                inboxHolder.statusText.setText(model.getStatus());
            } else {
                inboxHolder.itemLayout.setVisibility(View.GONE);
                inboxHolder.dividerView.setVisibility(View.GONE);
            }

            // logoName may still hold a value from an earlier row, since it is only reassigned
            // above; the "bri" drawable, looked up by name, is the placeholder.
            GeneralHelper.loadImage(activity, model.getIconPath(), logoName, inboxHolder.iconImage, GeneralHelper.getDrawableId(activity, "bri"));

            // "Sukses" gets the first badge colour with neutral text, "Gagal" colours badge and
            // text in the second colour, and any other non-null status gets the third badge colour
            // with neutral text.
            if (model.getStatus() != null){
                if(model.getStatus().equalsIgnoreCase("Sukses")){
                    inboxHolder.statusCard.setCardBackgroundColor(activity.getResources().getColor(colorResources[0]));
                    inboxHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black3));
                    inboxHolder.detailText.setTextColor(activity.getResources().getColor(R.color.black3));
                    inboxHolder.dateText.setTextColor(activity.getResources().getColor(R.color.black3));
                } else if (model.getStatus().equalsIgnoreCase("Gagal")){
                    inboxHolder.statusCard.setCardBackgroundColor(activity.getResources().getColor(colorResources[1]));
                    inboxHolder.titleText.setTextColor(activity.getResources().getColor(colorResources[1]));
                    inboxHolder.detailText.setTextColor(activity.getResources().getColor(colorResources[1]));
                    inboxHolder.dateText.setTextColor(activity.getResources().getColor(colorResources[1]));
                } else {
                    inboxHolder.statusCard.setCardBackgroundColor(activity.getResources().getColor(colorResources[2]));
                    inboxHolder.titleText.setTextColor(activity.getResources().getColor(R.color.black3));
                    inboxHolder.detailText.setTextColor(activity.getResources().getColor(R.color.black3));
                    inboxHolder.dateText.setTextColor(activity.getResources().getColor(R.color.black3));
                }
        }

            animateItem(holder.itemView, position);
            // The click callback keeps the bind-time model and position.
            holder.itemView.setOnClickListener(v -> onItemClicked(model, position, v));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 0 gets an inbox row; any other type, which getItemViewType only gives as 1,
        // gets the loading layout.
        if(viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inbox, parent, false);
            return new InboxViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadMoreViewHolder(view);
        }
    }

    public interface OnInboxItemClickListener {
        void onInboxItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int pos);
    }

    public class InboxViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final TextView detailText;
        private final TextView dateText;
        private final TextView statusText;
        private final RelativeLayout itemLayout;
        private final View dividerView;
        private final CardView statusCard;
        private ImageView iconImage;

        public InboxViewHolder(View v) {
            super(v);
            titleText = (TextView) v.findViewById(R.id.tv_transaksi);
            detailText = (TextView) v.findViewById(R.id.tv_detail_transaksi);
            dateText = (TextView) v.findViewById(R.id.tv_tanggal_transaksi);
            statusText = (TextView) v.findViewById(R.id.tv_status_inbox);
            iconImage = (ImageView) v.findViewById(R.id.iv_icon_inbox);
            statusCard = (CardView) v.findViewById(R.id.cv_status_inbox);
            iconImage = (ImageView) v.findViewById(R.id.iv_icon_inbox);
            itemLayout = (RelativeLayout) v.findViewById(R.id.rl_inbox);
            dividerView = v.findViewById(R.id.view);
        }
    }

    /**
     * Holder for the loading row; nothing is bound to it, since onBindViewHolder only fills
     * InboxViewHolder instances.
     */
    protected static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
            ProgressBar progressBar = (ProgressBar) itemView.findViewById(R.id.loadmore_progress);
        }
    }
}
