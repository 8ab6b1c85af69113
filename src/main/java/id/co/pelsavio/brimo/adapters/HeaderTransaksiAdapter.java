/*
 * Shows a list of DetailItem entries as name/value rows, or, for styled entries marked as
 * card-selected, as a centered card with a copy button. onBindViewHolder first points the
 * adapter's own annotated view fields at the row being bound and then fills them, so those fields
 * always refer to the most recently bound row. A tap on the copy button goes through
 * copyToClipboard, which puts the value on the system clipboard and then notifies the optional
 * CopyListener set by setCopyListener.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailItem;

import java.util.List;

public class HeaderTransaksiAdapter extends RecyclerView.Adapter<HeaderTransaksiAdapter.HeaderViewHolder> {

    /**
     * Backing list read by position, and its size is the item count, so it must not be null.
     */
    List<DetailItem> items;

    private ClipData clipData;
    private ClipboardManager clipboardManager;

    private CopyListener listener = null;

    @Bind(R.id.tv_header_data_field)
    TextView datafield;

    @Bind(R.id.tv_header_data_value)
    TextView datavalue;

    @Bind(R.id.rl_card)
    RelativeLayout rlCard;

    @Bind(R.id.tv_card)
    TextView tvCard;

    @Bind(R.id.btn_copy)
    ImageView btnCopy;

    public HeaderTransaksiAdapter(List<DetailItem> items, Context context) {
        this.items = items;
        // The clipboard service is fetched once here and reused for every copy.
        this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        View root;

        public HeaderViewHolder (View v) {
            super(v);
            root = v;
        }
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_header_transaction, parent, false);

        return new HeaderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, final int position) {
        // Points datafield, datavalue, rlCard, tvCard and btnCopy at this holder's views, and
        // every write below goes through those fields.
        ButterKnife.bind(this, holder.root);

        final int pos = position;

        final DetailItem item = items.get(position);
        datafield.setText(item.getName());
        datavalue.setText(item.getValue());

        // Resets the row to the plain name/value look and drops any old copy handler first,
        // because a reused row may have shown a card before.
        datafield.setVisibility(View.VISIBLE);
        datavalue.setVisibility(View.VISIBLE);
        rlCard.setVisibility(View.GONE);
        btnCopy.setOnClickListener(null);

        // Only an item that both has a style and is card-selected switches to the card, and in
        // that case the value goes into tvCard instead of datavalue.
        if (item.hasStyle()) {
            if (item.getCardSelected()) {
                datafield.setVisibility(View.GONE);
                datavalue.setVisibility(View.GONE);

                rlCard.setVisibility(View.VISIBLE);
                tvCard.setText(item.getValue());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    tvCard.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                } else {
                    tvCard.setGravity(Gravity.CENTER_HORIZONTAL);
                }

                btnCopy.setOnClickListener((View v) -> {
                    copyToClipboard(item, pos, v);
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface CopyListener {
        void onCopy(String name, int pos);
    }

    private void copyToClipboard(DetailItem item, int pos, View v) {
        clipData = ClipData.newPlainText("Data", item.getValue());
        clipboardManager.setPrimaryClip(clipData);

        // The listener gets the item's name, not the copied value, along with the position
        // captured when the row was bound.
        if (listener != null) listener.onCopy(item.getName(), pos);
    }

    public void setCopyListener(CopyListener listener) {
        this.listener = listener;
    }


}
