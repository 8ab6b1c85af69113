/*
 * Receives a view holder whose item has been updated.
 */
package id.co.pelsavio.brimo.adapters.swipe;

import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderListener {
    void onItemUpdated(RecyclerView.ViewHolder viewHolder);
}
