/*
 * Builds a PIN keypad from IconOption entries using the *_blue layouts. Each entry's type decides
 * both which layout is inflated and how the key is bound. getItemViewType passes the item type to
 * onCreateViewHolder, and onBindViewHolder then sets the digit or icon and its tap handler. Digit
 * keys call onNumberClick and the image key calls onDeleteClick on the PinBlueListener from
 * setListener. With no listener set, taps are ignored.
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

public class PinBlueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<IconOption> items;
    private PinBlueListener listener;

    public PinBlueAdapter(List<IconOption> items){
        this.items = items;
    }

    /**
     * The listener is optional. Handlers check it for null at tap time, so keys can be bound
     * before a listener exists, and replacing it takes effect on the next tap.
     */
    public void setListener(PinBlueListener listener) { this.listener = listener; }

    @Override
    public int getItemCount() { return items.size(); }

    @Override
    public int getItemViewType(int position) {
        // The item's type becomes the view type, so the holder handed to onBindViewHolder was
        // created for that item's type. The casts below depend on this.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final IconOption item = items.get(position);

        // Only types 0 and 2 get content and a handler. Other types, such as 3, show their
        // inflated layout unbound.
        switch (holder.getItemViewType()) {
            case 0:
                PinBlueAdapter.PinBlueNumberViewHolder numholder = (PinBlueAdapter.PinBlueNumberViewHolder)holder;
                // String.valueOf turns the resource id into the label: an item with id 0 shows "0"
                // and a tap sends onNumberClick(0).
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

            case 2:
                PinBlueAdapter.PinBlueImageViewHolder imgHolder = (PinBlueAdapter.PinBlueImageViewHolder)holder;
                // The icon comes from item.getIcon, and a tap on it requests a delete.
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
        // Type 2 maps to pin_delete_blue and type 3 to pin_delete, both in an image holder. Any
        // other type gets pin_number_blue in a number holder, so type 0 lands here.
        switch (viewType) {
            case 2:
                return new PinBlueAdapter.PinBlueImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_delete_blue, parent, false));
            case 3:
                return new PinBlueAdapter.PinBlueImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_delete, parent, false));
            default:
                return new PinBlueAdapter.PinBlueNumberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pin_number_blue, parent, false));
        }
    }

    public class PinBlueNumberViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;
        public PinBlueNumberViewHolder(View view) {
            super(view);
            // tvPinNum holds the digit and is the tap target set in onBindViewHolder.
            textView = (TextView)view.findViewById(R.id.tvPinNum);
            CardView cardView = (CardView)view.findViewById(R.id.llPin);
        }

        public TextView getTextView() { return textView; }
    }

    public class PinBlueImageViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        public PinBlueImageViewHolder(View view) {
            super(view);
            // ivPin holds the icon and is the tap target for a delete.
            imageView = (ImageView)view.findViewById(R.id.ivPin);
            LinearLayout linearLayout = (LinearLayout)view.findViewById(R.id.llPin);
        }

        public ImageView getImageView() { return imageView;}
    }

    public interface PinBlueListener {
        /**
         * The value is the item's resource id, passed as an int.
         */
        void onNumberClick(int text);
        void onDeleteClick();
    }
}
