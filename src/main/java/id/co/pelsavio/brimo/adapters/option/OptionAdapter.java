/*
 * Shows a list of MenuItem2 entries as option rows with an icon and a name, and passes a row tap,
 * with its bind-time position and item, to an OptionClickListener. Each holder keeps the name
 * view's original padding so every bind can restore it, because a recycled row may still have the
 * hidden icon and zero padding left by an earlier item. The icon is a local drawable when both
 * title and icon URL are empty; otherwise GeneralHelper.loadImage gets the URL, the title as a
 * code and the drawable.
 */
package id.co.pelsavio.brimo.adapters.option;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.List;

/**
 * The icon resource comes from getIndex(), the load code from getTitle(), and the visible name
 * from getSubtitle().
 */
public class OptionAdapter extends RecyclerView.Adapter<OptionAdapter.OptionViewHolder> {

    private List<MenuItem2> items;
    private Context context;
    private OptionClickListener listener;

    public OptionAdapter(Context context, List<MenuItem2> items, OptionClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public interface OptionClickListener {
        void onOptionSelected(int position, MenuItem2 item);
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameText;
        private ImageView iconView;
        /**
         * Left, top, right and bottom padding of the name text as inflated, read once per holder
         * and put back on every bind.
         */
        private int[] namePadding;

        public OptionViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_option_view);
            nameText = itemView.findViewById(R.id.tv_option_name);
            iconView = itemView.findViewById(R.id.iv_option_icon);
            namePadding = new int[]{nameText.getPaddingLeft(), nameText.getPaddingTop(),
                    nameText.getPaddingRight(), nameText.getPaddingBottom()};
        }
    }

    /**
     * Calls the listener only when one was given, so a null listener makes taps do nothing.
     */
    private void onOptionClick(int position, MenuItem2 item, View v){
        if (listener != null) {
            listener.onOptionSelected(position, item);
        }
    }

    @Override
    public void onBindViewHolder(OptionViewHolder viewHolder, int position) {
        MenuItem2 item = items.get(position);
        int image = item.getIndex();
        String imageUrl = item.getIconUrl();
        String code = item.getTitle();
        String name = item.getSubtitle();

        // Visibility and name padding are reset first so the branches below start from the layout
        // defaults on a reused holder.
        viewHolder.iconView.setVisibility(View.VISIBLE);
        viewHolder.nameText.setPadding(viewHolder.namePadding[0], viewHolder.namePadding[1],
                viewHolder.namePadding[2], viewHolder.namePadding[3]);
        // without remote icon data, fall back to the local image resource
        if (item.getTitle().equals("") && item.getIconUrl().equals("")) {
            // A resource id of zero or less means there is no local icon, so the icon is hidden
            // and the name's padding is set to zero.
            if (image > 0) {
                // Clearing the Glide request on this view stops a remote load from an earlier row
                // on a recycled holder from replacing the local resource set next.
                com.bumptech.glide.Glide.clear(viewHolder.iconView);
                viewHolder.iconView.setImageResource(image);
            } else {
                viewHolder.iconView.setVisibility(View.GONE);
                viewHolder.nameText.setPadding(0, 0, 0, 0);
            }
        } else {
            GeneralHelper.loadImage(context, imageUrl, code, viewHolder.iconView, image);
        }

        // Only the note drawable gets a 10 pixel inset, and every other item resets it to 0 so a
        // recycled holder does not keep that inset.
        if (image == R.drawable.note) {
            viewHolder.iconView.setPadding(10, 10, 10, 10);
        } else {
            viewHolder.iconView.setPadding(0, 0, 0, 0);
        }

        viewHolder.container.setOnClickListener(v -> OptionAdapter.this.onOptionClick(position, item, v));

        viewHolder.nameText.setText(name);
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);

        return new OptionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
