/*
 * Lists ListSlot entries, each with a label, an image and a separator line. The first row's label
 * is bold and the last row's separator is hidden; other rows reset both settings because holders
 * are reused. A tap passes the bound position and that slot to VallasListener.
 */
package id.co.pelsavio.brimo.adapters;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.ListSlot;
import id.co.pelsavio.brimo.model.AccountListResponse2;

import java.util.ArrayList;
import java.util.List;

public class VallasAdapter extends RecyclerView.Adapter<VallasAdapter.VallasViewHolder> {
    private List<ListSlot> items;
    private VallasListener listener;

    public VallasAdapter(List<ListSlot> items, ArrayList<AccountListResponse2.AccountItem> filterItems, VallasListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public VallasViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.list_item_vallas, parent, false);
        return new VallasViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VallasViewHolder holder, final int position) {
        holder.nameText.setText(items.get(position).getLabel());
        // The value from getPosition() is used as the drawable resource id for the image.
        holder.imageView.setImageResource(items.get(position).getPosition());

        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time, and the slot is read again from items when the
                // tap happens.
                listener.onItemClick(position, items.get(position));
            }
        });

        // With 3 items, rows 0 and 1 show a separator and row 2 does not; with 1 item, the only
        // row hides it.
        if(position == (items.size() - 1)){
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }

        if (position == 0){
            // Passing null keeps the default typeface family and sets only the style.
            holder.nameText.setTypeface(null, Typeface.BOLD);
        } else {
            holder.nameText.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface VallasListener {
        void onItemClick(int position, ListSlot detailItem);
    }

    /**
     * Finds the row's label, image, clickable container and separator once.
     */
    public class VallasViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView imageView;
        LinearLayout container;
        View separator;

        public VallasViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nama_vallas);
            imageView = itemView.findViewById(R.id.gambar_vallas);
            container = itemView.findViewById(R.id.ll_vallas);
            separator = itemView.findViewById(R.id.separator);
        }
    }
}
