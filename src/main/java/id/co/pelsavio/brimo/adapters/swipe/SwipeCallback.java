/*
 * Enables long-press dragging of list items in all four directions and allows no swipe directions.
 * When a drag passes over a target of the same view type, the two adapter positions go to the
 * ItemMoveListener. Holders that implement ItemStateListener are told when a gesture selects them
 * and when clearView releases them. The swipe branch of onChildDraw fades and shifts the item
 * itself instead of using the default drawing.
 */
package id.co.pelsavio.brimo.adapters.swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeCallback extends ItemTouchHelper.Callback {

    ItemMoveListener moveListener;

    public SwipeCallback(ItemMoveListener listener) {
        moveListener = listener;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The first argument holds the drag directions and the second the swipe directions, here
        // none.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // The move is refused and the listener is not told when the view type differs between source and
        // target.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }

        // The listener's boolean result is ignored, and returning true tells ItemTouchHelper the
        // move happened.
        moveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Alpha is reset because onChildDraw lowers it during a swipe, so a reused view would otherwise stay
        // faded.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof ItemStateListener) {
            ItemStateListener itemStateListener = (ItemStateListener) viewHolder;
            itemStateListener.onReleased();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // fade the item out as it is swiped away
            float alpha = 1 - Math.abs(dX) / viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The idle state is skipped here because release is reported from clearView instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemStateListener) {
                ItemStateListener itemStateListener = (ItemStateListener) viewHolder;
                itemStateListener.onSelected();
            }
        }

        super.onSelectedChanged(viewHolder, actionState);
    }
}
