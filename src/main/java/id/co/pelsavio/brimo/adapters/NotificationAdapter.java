package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.model.InboxResponse;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * Lists inbox items. A null entry in the list shows as a loading row, which is used as the paging
 * footer.
 */
public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    protected Context context;
    private List<InboxResponse.InboxItem> items;
    protected LoadMoreListener loadMoreListener;
    protected NotificationClickListener itemListener;
    /**
     * Starts at -1 so that position 0 animates on its first bind. It only grows, so scrolling back
     * up never replays the fade.
     */
    private int lastAnimatedPosition = -1;

    public NotificationAdapter(List<InboxResponse.InboxItem> inboxItems, Context appContext,
                               NotificationClickListener listener, LoadMoreListener loadMoreListener) {
        this.items = inboxItems;
        this.context = appContext;
        this.itemListener = listener;
        this.loadMoreListener = loadMoreListener;
    }

    private void onItemClick(InboxResponse.InboxItem inboxItem, View view){
        itemListener.onNotificationClick(inboxItem);
    }

    private void animateItem(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_button);
            viewToAnimate.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Swaps the list reference only. The caller must notify the adapter, or the view keeps showing
     * the old rows.
     */
    public void setItems(List<InboxResponse.InboxItem> items) { this.items = items; }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int pos) {
        // Type 1 is the loading row (null entry) and type 0 is a normal item. onCreateViewHolder
        // must use the same values.
        return items.get(pos) == null ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // This is null for the loading row, so it is only dereferenced inside the instanceof
        // branch below.
        final InboxResponse.InboxItem item = items.get(position);

        if (holder instanceof NotificationViewHolder) {
            NotificationViewHolder notifHolder = (NotificationViewHolder)holder;

            String date = "";
            String dtLeft = item.getCreatedAt().substring(0, 9);
            String dtRight = item.getCreatedAt();
            dtLeft = DateUtils.reformatIsoDate(dtLeft);
            // Characters 11 to 15 of an ISO-style timestamp are the HH:mm part. createdAt must be
            // at least 16 characters long, or this throws.
            dtRight = dtRight.substring(11, 16);
            date = dtLeft + " | " + dtRight;

            // Last item bound: request more items
            if (position == getItemCount() - 1 && getItemCount() >= 10) {
                loadMoreListener.onLoadMore(position);
            }

            // Only "0" means unread; any other status is styled as read. Both branches set
            // background and icon, so a recycled holder never keeps an old state.
            if(item.readStatus.equalsIgnoreCase("0")){
                notifHolder.backgroundLayout.setBackgroundResource(R.color.color_bg_bottomsheet);
                notifHolder.bellIcon.setBackgroundResource(R.drawable.notif_lonceng_unread);
            }else{
                notifHolder.backgroundLayout.setBackgroundResource(R.color.white);
                notifHolder.bellIcon.setBackgroundResource(R.drawable.notif_lonceng_read);
            }
            notifHolder.titleView.setText(item.getTitle());
            notifHolder.messageView.setText(item.getDescription());
            notifHolder.dateView.setText(date);

            // An empty URL hides the popup icon. The else branch has to reset visibility for
            // recycled holders.
            if(!item.getImgUrl().equalsIgnoreCase("")){
                notifHolder.popupIcon.setVisibility(View.VISIBLE);
                GeneralHelper.loadImageWithError(context, item.getImgUrl(), notifHolder.popupIcon, 0, 0);
            }else {
                notifHolder.popupIcon.setVisibility(View.GONE);
            }

            notifHolder.itemView.setOnClickListener(v -> onItemClick(item, v));
            // Fades in only the first time a position is reached.
            animateItem(holder.itemView, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any type other than 0 gets the loading layout.
        if (viewType == 0){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_notif_lonceng, parent, false);
            return new NotificationViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new LoadMoreViewHolder(view);
        }
    }

    public static class NotificationViewHolder extends RecyclerView.ViewHolder {
        LinearLayout backgroundLayout;
        ImageView bellIcon;
        ImageView popupIcon;
        TextView titleView;
        TextView messageView;
        TextView dateView;

        public NotificationViewHolder(View view) {
            super(view);

            backgroundLayout = (LinearLayout)view.findViewById(R.id.layout_background);
            bellIcon = (ImageView)view.findViewById(R.id.iv_lonceng);
            popupIcon = (ImageView)view.findViewById(R.id.iv_popup_notif);
            titleView = (TextView)view.findViewById(R.id.title_notif);
            messageView = (TextView)view.findViewById(R.id.message_notif);
            dateView = (TextView)view.findViewById(R.id.datetime_notif);
        }
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View view) {
            super(view);
            ProgressBar progressBar = view.findViewById(R.id.loadmore_progress);
        }
    }

    public interface LoadMoreListener {
        void onLoadMore(int pos);
    }

    public interface NotificationClickListener {
        void onNotificationClick(InboxResponse.InboxItem item);
    }

}
