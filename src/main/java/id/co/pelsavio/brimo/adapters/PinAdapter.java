/*
 * Lays out a PIN keypad from a list of IconOption entries. Each entry's getType picks both the
 * layout that is inflated and how that key is bound. getItemViewType feeds the type to
 * onCreateViewHolder, which builds a number holder or an image holder; onBindViewHolder then fills
 * the key and wires its tap. Number keys report their value and the delete key reports a delete
 * through the PinListener given to setListener. Until a listener is set, taps do nothing.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.IconOption;

import java.util.List;

public class PinAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IconOption> items;
    private PinListener listener;

    public PinAdapter(List<IconOption> items){
        this.items = items;
    }

    /**
     * The listener can be set or replaced after construction. Handlers read the field at tap time,
     * so the newest listener receives the taps.
     */
    public void setListener(PinListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position) {
        // Returning the item's own type means the holder given to onBindViewHolder was created for
        // that same type, and the casts there rely on this.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IconOption item = items.get(position);

        // Only types 0 and 2 are bound here. Any other type, such as 1 or 3, keeps its inflated
        // layout with no text, icon or tap handler set.
        switch (holder.getItemViewType()) {
            case 0:
                PinAdapter.PinNumberViewHolder numholder = (PinAdapter.PinNumberViewHolder)holder;
                // For a number key the resource id is the digit itself: an item with id 7 shows
                // "7" and sends onNumberClick(7).
                numholder.getTextView().setText(String.valueOf(item.getResourceId()));
                numholder.getTextView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null){
                            listener.onNumberClick(item.getResourceId());
                        }
                    }
                });
                break;

            // Type 2 shows the item's drawable, and a tap on it calls onDeleteClick.
            case 2:
                PinAdapter.PinImageViewHolder imgHolder = (PinAdapter.PinImageViewHolder)holder;
                imgHolder.getImageView().setImageDrawable(item.getIcon());
                imgHolder.getImageView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null) {
                            listener.onDeleteClick();
                        }
                    }
                });
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 2 uses pin_drawable and type 3 uses pin_delete, both in an image holder. Every
        // other type, including 0, gets the pin_number layout in a number holder.
        switch (viewType) {
            case 2:
                return  new PinImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_drawable, parent, false));
            case 3:
                return  new PinImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_delete, parent, false));
            default:
                return new PinNumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_number, parent, false));
        }
    }

    public class PinNumberViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        public PinNumberViewHolder(View view) {
            super(view);
            // tvPinNum shows the digit and is also the view that receives the tap.
            textView = (TextView)view.findViewById(R.id.tvPinNum);
            CardView cardView = (CardView)view.findViewById(R.id.llPin);
        }

        public TextView getTextView() { return textView; }
    }

    public class PinImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        public PinImageViewHolder(View view) {
            super(view);
            // ivPin shows the icon and is the view that receives the tap.
            imageView = (ImageView)view.findViewById(R.id.ivPin);
            LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.llPin);
        }

        public ImageView getImageView() { return imageView;}
    }

    public interface PinListener {
        /**
         * The digit arrives as an int taken from the item's resource id, not as text.
         */
        void onNumberClick(int text);
        void onDeleteClick();
    }
}
