/*
 * Renders card history records as rows with title, time, detail text and an amount whose sign,
 * colour and formatting depend on the title. The record list is held as given and indexed directly
 * by position.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.bri.brizzi.brizzisdk.card.HistoryRecord;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;

public class BrizziHistoryAdapter extends RecyclerView.Adapter<BrizziHistoryAdapter.BrizziViewHolder> {

    private ArrayList<HistoryRecord> items;

    public BrizziHistoryAdapter(ArrayList<HistoryRecord> items, Context context) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(BrizziViewHolder viewHolder, final int position) {
        final HistoryRecord item = items.get(position);
        final String name = item.getTitle();
        final String time = item.getTime();
        final String detailTransactionSrc = item.getDetail();
        final String nominal = item.getAmount();

        viewHolder.nameText.setText(name);
        viewHolder.timeText.setText(time);

        // A title equal to "Pembayaran" in any case is shown as outgoing: a "-Rp" prefix, dark
        // text and the amount exactly as received. Every other title is shown with "Rp", green
        // text and the amount passed through GeneralHelper.formatAmountString.
        if(item.getTitle().equalsIgnoreCase("Pembayaran")){
            viewHolder.currencyText.setText("-Rp");
            viewHolder.amountText.setText(nominal);
            // Both branches set the colour of both views, so a recycled row never keeps the colour
            // of its previous record.
            viewHolder.amountText.setTextColor(Color.parseColor("#202020"));
            viewHolder.currencyText.setTextColor(Color.parseColor("#202020"));
        } else {
            viewHolder.currencyText.setText("Rp");
            viewHolder.amountText.setText(GeneralHelper.formatAmountString(nominal));
            viewHolder.amountText.setTextColor(Color.parseColor("#4eba64"));
            viewHolder.currencyText.setTextColor(Color.parseColor("#4eba64"));
        }


        viewHolder.detailText.setText(detailTransactionSrc);
    }

    @Override
    public BrizziViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.list_history_brizzi, viewGroup, false);
        return new BrizziViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One row per record; the list is never filtered or paged here.
        return items.size();
    }

    /**
     * Caches the row's text views for binding.
     */
    public class BrizziViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView timeText;
        TextView amountText;
        TextView currencyText;
        TextView detailText;

        public BrizziViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_nama);
            detailText = itemView.findViewById(R.id.tv_detail_transaksi);
            ImageView iconImage = itemView.findViewById(R.id.img_kontak);
            timeText = (TextView) itemView.findViewById(R.id.tv_waktu_transaksi);
            amountText = (TextView) itemView.findViewById(R.id.tv_nominal);
            currencyText = (TextView) itemView.findViewById(R.id.tv_currency);
        }
    }
}
