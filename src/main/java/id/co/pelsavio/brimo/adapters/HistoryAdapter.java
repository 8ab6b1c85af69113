/*
 * Displays history entries as rows showing either a loaded logo or the title's initials, with an
 * entrance animation and debounced taps passed to a listener. lastAnimatedPosition and
 * lastClickTime are adapter-wide state shared by every row. The first limits animation to rows
 * further down than any animated so far, and the second spaces out accepted taps across all rows.
 * setItems replaces the backing list without notifying the RecyclerView.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.ListMenuItem;
import id.co.pelsavio.brimo.util.GeneralHelper;
import io.rmiri.skeleton.Master.AdapterSkeleton;

import java.util.List;

public class HistoryAdapter extends AdapterSkeleton<ListMenuItem, HistoryAdapter.HistoryViewHolder> {

    OnHistoryItemClickListener listener;
    private Context context;
    private List<ListMenuItem> items;
    /**
     * Highest position animated so far; -1 means none yet.
     */
    private int lastAnimatedPosition = -1;
    /**
     * elapsedRealtime of the last accepted tap on any row; 0 lets the first tap through.
     */
    private long lastClickTime = 0;
    /**
     * Placeholder drawable id passed to GeneralHelper.loadImage for logo rows.
     */
    private int placeholderRes;

    public HistoryAdapter(Context context, List<ListMenuItem> items, OnHistoryItemClickListener listener, int placeholderRes) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.placeholderRes = placeholderRes;
    }

    /**
     * Only a position greater than any animated before is animated, so scrolling back up shows
     * rows without animation. The start offset is 100 ms per step of the previously animated
     * position: binding row 4 right after row 3 delays the animation by 300 ms.
     */
    private void animateItem(View viewToAnimate, int position) {
        // If the bound view wasn't previously displayed on screen, it's animated
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_fade_in);
            animation.setStartOffset(lastAnimatedPosition * 100L);

            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder viewHolder, final int position) {
        final ListMenuItem item = items.get(position);
        final String name = item.getTitle();
        final String time = item.getSubtitle();

        // A list type of exactly "image" (case-sensitive) shows the logo; any other type shows
        // initials built from the title. Each branch sets both visibilities, so a recycled row
        // switches cleanly between the two looks.
        if (item.getListType().equals("image")) {
            viewHolder.logoLayout.setVisibility(View.VISIBLE);
            viewHolder.initialsLayout.setVisibility(View.GONE);

            GeneralHelper.loadImage(context, item.getIconPath(), item.getIconName(), viewHolder.iconImage, placeholderRes);
        } else {
            viewHolder.logoLayout.setVisibility(View.GONE);
            viewHolder.initialsLayout.setVisibility(View.VISIBLE);

            viewHolder.initialsText.setText(GeneralHelper.getInitials(name));
        }

        viewHolder.subtitleText.setText(time);
        viewHolder.titleText.setText(name);

        // The row, the initials and the icon get the same handler, all sharing lastClickTime, so
        // an accepted tap on any row blocks every row for a second. With a tap accepted at 5000
        // ms, a tap at 5800 ms is dropped and one at 6000 ms passes, because 1000 is not below the
        // threshold.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onHistoryItemClick(item);
            }
        });

        viewHolder.initialsText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onHistoryItemClick(item);
            }
        });

        viewHolder.iconImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                listener.onHistoryItemClick(item);
            }
        });

        // Runs on every bind; animateItem itself decides whether this position still needs
        // animating.
        animateItem(viewHolder.itemView, position);
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_history, viewGroup, false);
        return new HistoryViewHolder(itemView);
    }

    /**
     * Only swaps the reference; the RecyclerView sees the new list only after a notify call
     * elsewhere.
     */
    public void setItems(List<ListMenuItem> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Receives the ListMenuItem of a tapped row.
     */
    public interface OnHistoryItemClickListener {

        void onHistoryItemClick(ListMenuItem item);
    }

    /**
     * Holds the views of both row looks, logo and initials, since one holder may show either.
     */
    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        TextView subtitleText;
        ImageView iconImage;
        RelativeLayout initialsLayout;
        LinearLayout logoLayout;
        TextView initialsText;
        LinearLayout itemLayout;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            subtitleText = (TextView) itemView.findViewById(R.id.tv_subtitle);
            iconImage = (ImageView) itemView.findViewById(R.id.iv_icon_history);
            initialsLayout = (RelativeLayout) itemView.findViewById(R.id.rl_inisial);
            logoLayout = (LinearLayout) itemView.findViewById(R.id.ll_logo);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item_history);
            initialsText = (TextView) itemView.findViewById(R.id.tv_inisial);
        }
    }
}
