/*
 * Shows a grid of MenuItem3 entries, each with an icon and a title. A tap either navigates to the
 * item's menu or, in edit or add mode, reports the position back through MenuConfig.MenuCallback.
 * Rows can be dragged to reorder them using the listeners from the swipe package. In those two
 * modes, a touch down on a row hands its holder to the ViewHolderListener. Moves then arrive
 * through onItemMove, which reorders the list in place. When a dragged holder is released, every
 * row is re-bound so the positions captured by listeners match the new order.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.swipe.ItemMoveListener;
import id.co.pelsavio.brimo.adapters.swipe.ItemStateListener;
import id.co.pelsavio.brimo.adapters.swipe.ViewHolderListener;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> implements ItemMoveListener {

    /**
     * Both constructors set menuItems and items to the same list object. onItemMove reorders that
     * object in place, so the caller's list changes too.
     */
    private List<MenuItem3> menuItems;
    private List<MenuItem3> items;
    private Context context;
    /**
     * When true, each newly bound row past lastAnimatedPosition plays the fall_down_transition
     * animation.
     */
    private boolean animateEntries = false;
    private boolean addEnabled;
    private boolean editMode;
    private boolean hideLastItem;
    private ViewHolderListener dragListener;
    private MenuConfig.MenuCallback menuListener;
    private String source;

    /**
     * Elapsed-realtime time of the last accepted tap or move warning. It is shared by onIconClick,
     * onNameClick and onItemMove, so a warning also blocks taps for a second, and a tap delays the
     * next warning.
     */
    private long lastClickTime = 0;

    /**
     * Highest position already animated; -1 means none yet, so position 0 animates on first bind.
     */
    private int lastAnimatedPosition = -1;

    public MenuAdapter(List<MenuItem3> menuItems, Context context, boolean addEnabled, boolean editMode, boolean animateEntries, boolean hideLastItem, ViewHolderListener dragListener, MenuConfig.MenuCallback menuListener, String source) {
        this.menuItems = menuItems;
        this.items = menuItems;
        this.context = context;
        this.addEnabled = addEnabled;
        this.editMode = editMode;
        this.hideLastItem = hideLastItem;
        this.dragListener = dragListener;
        this.menuListener = menuListener;
        this.animateEntries = animateEntries;
        this.source = source;
    }

    /**
     * Same as the other constructor except for the animation flag: here setAnimateEntries decides
     * it, and the animateEntries argument is not stored.
     */
    public MenuAdapter(List<MenuItem3> menuItems, Context context, boolean addEnabled, boolean editMode, boolean animateEntries, boolean hideLastItem, ViewHolderListener dragListener, MenuConfig.MenuCallback menuListener,
                       boolean setAnimateEntries, String source) {
        this.menuItems = menuItems;
        this.items = menuItems;
        this.context = context;
        this.addEnabled = addEnabled;
        this.editMode = editMode;
        this.hideLastItem = hideLastItem;
        this.dragListener = dragListener;
        this.menuListener = menuListener;
        this.animateEntries = setAnimateEntries;
        this.source = source;
    }

    @Override
    public void onBindViewHolder(@NonNull final MenuViewHolder viewHolder, final int position) {
        if (menuItems.get(position) != null) {
            viewHolder.title.setText(menuItems.get(position).getTitle());
        }
        // getIdentifier looks up the icon name as a drawable in this app's package and returns 0
        // when no drawable has that name.
        if (menuItems.get(position).getIconName() != null) {
            int resId = context.getResources().getIdentifier(menuItems.get(position).getIconName(), "drawable", context.getPackageName());
            viewHolder.icon.setImageResource(resId);
        }

        // Edit mode shows a minus badge; add mode shows a plus badge and runs second. If both
        // flags are set, the plus image and a visible badge win, while icon and title visibility
        // stay as edit mode left them.
        if (editMode || addEnabled) {
            if (editMode) {
                // For example, with 8 items in edit mode, positions 0 to 6 show unless their menu
                // id is "kosong". Position 7, the last, is hidden.
                if (position != menuItems.size() - 1 && !menuItems.get(position).getMenuId().equalsIgnoreCase("kosong")) {
                    viewHolder.icon.setEnabled(true);
                    viewHolder.addIcon.setVisibility(View.VISIBLE);
                    viewHolder.icon.setVisibility(View.VISIBLE);
                    viewHolder.title.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.icon.setVisibility(View.INVISIBLE);
                    viewHolder.addIcon.setVisibility(View.GONE);
                    viewHolder.title.setVisibility(View.INVISIBLE);
                }
                viewHolder.addIcon.setImageResource(R.drawable.ic_min);
            }
            if (addEnabled) {
                viewHolder.icon.setEnabled(true);
                viewHolder.addIcon.setVisibility(View.VISIBLE);
                viewHolder.addIcon.setImageResource(R.drawable.ic_add_circle_20dp);
            }

            // The touch listener is attached only in edit or add mode, so a drag can only begin
            // there.
            viewHolder.container.setOnTouchListener((view, motionEvent) -> onItemTouch(position, viewHolder, view, motionEvent));

        }
        // This runs after the mode block, so the last row stays hidden even when add mode has just
        // made its badge visible.
        if (hideLastItem) {
            if (position == menuItems.size() - 1) {
                viewHolder.icon.setVisibility(View.INVISIBLE);
                viewHolder.addIcon.setVisibility(View.GONE);
                viewHolder.title.setVisibility(View.INVISIBLE);
            }

        }

        // Both handlers keep the bind-time position. onReleased re-binds every row so these
        // positions stay correct after a move.
        viewHolder.icon.setOnClickListener(v -> onIconClick(position, v));
        viewHolder.title.setOnClickListener(v -> onNameClick(position, v));
        if (animateEntries) {
            animateItem(viewHolder.itemView, position);
        }
    }

    /**
     * Returning false leaves the touch unconsumed, so the icon and title click listeners still get
     * their taps during edit or add mode.
     */
    private boolean onItemTouch(final int position, MenuViewHolder viewHolder, View v, final MotionEvent event) {
        if (position != menuItems.size() - 1) { // Mencegah drag untuk item terakhir (icon add)
            // A touch down hands the holder to the drag listener
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                dragListener.onItemUpdated(viewHolder);
            }
        }
        return false;
    }

    /**
     * For example, taps at 5000 ms and 5600 ms of elapsed time keep only the first, and a move
     * warning shown within the last second also blocks the tap. In edit or add mode, the position
     * and both flags go to onMenuResult. Otherwise the item's menu id goes to onMenuNavigate
     * together with this same callback.
     */
    private void onIconClick(int position, View v) {
        // Ignore taps that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (editMode || addEnabled) {
            menuListener.onMenuResult(position, editMode, addEnabled, source);
        } else {
            menuListener.onMenuNavigate(menuItems.get(position).getMenuId(), menuListener);
        }
    }

    /**
     * Follows the same rules as onIconClick, and both share one timer, so a tap on the title right
     * after a tap on the icon is dropped.
     */
    private void onNameClick(int position, View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (editMode || addEnabled) {
            menuListener.onMenuResult(position, editMode, addEnabled, source);
        } else {
            menuListener.onMenuNavigate(menuItems.get(position).getMenuId(), menuListener);
        }
    }

    /**
     * Only positions beyond the highest one already animated play, so scrolling back does not
     * replay the animation. The start offset is 25 ms times the previous highest position: binding
     * positions 0, 1 and 2 in turn gives offsets of -25, 0 and 25 ms.
     */
    private void animateItem(View view, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.fall_down_transition);
            animation.setStartOffset(lastAnimatedPosition * 25L);
            view.startAnimation(animation);
            this.lastAnimatedPosition = position;
        }
    }


    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return menuItems.size();
    }

    /**
     * For any list size this returns true.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Items can only be reordered when the menu is full, and never into the last slot
        if (menuItems.size() == 8) {
            if (toPosition != 7) {
                // For example, with 8 items, moving from 2 to 5 removes index 2 and inserts it at
                // 5, which shifts the items at 3 to 5 down one slot. A target of 7 leaves the list
                // unchanged.
                MenuItem3 prev = menuItems.get(fromPosition);
                menuItems.remove(fromPosition);
                menuItems.add(toPosition, prev);
                notifyItemMoved(fromPosition, toPosition);
            }
        } else {
            // When the list does not have exactly 8 items, the warning toast shows at most once
            // every 4 seconds, counted from the shared lastClickTime.
            if (SystemClock.elapsedRealtime() - lastClickTime < 4000) {
                return true;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            Toast.makeText(context, GeneralHelper.getStringSafe(R.string.error_move_menu), Toast.LENGTH_LONG).show();
        }
        return true;
    }


    /**
     * Keeps the row's icon, container, title and badge views. The ItemStateListener callbacks let
     * the drag helper report when a drag on this row starts and ends.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder implements ItemStateListener {

        ImageView icon;
        LinearLayout container;
        TextView title;
        ImageView addIcon;

        public MenuViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.Gambar);
            container = itemView.findViewById(R.id.btnMenu);
            title = itemView.findViewById(R.id.namaMenu);
            addIcon = itemView.findViewById(R.id.icon_add);
        }

        @Override
        public void onSelected() {
        }

        /**
         * After a drag ends, clears the row background and re-binds every row. This refreshes the
         * positions captured by the click and touch listeners.
         */
        @Override
        public void onReleased() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
            notifyDataSetChanged();
        }
    }


}
