/*
 * Shows contact rows, each with an icon, a name and a value taken from a ContactItem, and passes
 * the tapped item to a ContactClickListener. Rows bind straight from the list given to the
 * constructor. Taps are rate-limited through one timestamp that the whole adapter shares.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.ContactItem;

import java.util.List;

public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.ContactViewHolder> {

    private ContactClickListener listener;
    private List<ContactItem> contacts;
    /**
     * Time of the last accepted tap, read from SystemClock.elapsedRealtime. Starting at 0 lets the
     * first tap through.
     */
    private long lastClickTime = 0;

    public ContactAdapter(List<ContactItem> items, Context context, ContactClickListener listener) {
        this.contacts = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        final ContactItem info = contacts.get(position);
        // getIconRes goes straight to setImageResource, so it must be a drawable resource id.
        int id = info.getIconRes();
        String name = info.getName();
        String value = info.getValue();
        holder.iconView.setImageResource(id);
        holder.nameView.setText(name);
        holder.valueView.setText(value);
        // The tap target is the item_layout_background view, not the whole row.
        holder.backgroundLayout.setOnClickListener(new View.OnClickListener() {
            // One timestamp covers all rows. If a tap was accepted at 5000 ms, a tap on any row at
            // 5800 ms is dropped and one at 6100 ms is accepted. elapsedRealtime counts from boot
            // and does not jump when the wall clock changes.
            @Override
            public void onClick(View v) {
                // mis-clicking prevention, using threshold of 1000 ms
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
                    return;
                } else {
                    // Only accepted taps update the stamp, so the window is measured from the last
                    // accepted tap and not from dropped ones.
                    lastClickTime = SystemClock.elapsedRealtime();
                    listener.onContactClick(info);
                }
            }
        });
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kontak_kami, parent, false);
        return new ContactViewHolder(item);
    }

    public class ContactViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView valueView;
        private ImageView iconView;
        private LinearLayout backgroundLayout;
        public ContactViewHolder(View view ) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            valueView = (TextView) view.findViewById(R.id.tv_value);
            iconView = (ImageView) view.findViewById(R.id.img_kontak);
            LinearLayout contactLayout = view.findViewById(R.id.ll_kontak);
            backgroundLayout = view.findViewById(R.id.item_layout_background);
        }
    }

    public interface ContactClickListener{
        void onContactClick(ContactItem item);
    }
}
