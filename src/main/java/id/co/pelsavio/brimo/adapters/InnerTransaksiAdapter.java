/*
 * Lists CatatanData entries as per-day transaction rows with notes, a title, an amount and a
 * category icon, and reports a tapped row to the ItemClickListener given to the constructor. Each
 * bind first attaches the adapter's annotated view fields to that row, then wipes them, and only
 * then fills them from the entry, so those fields describe the last bound row only. The icon
 * resource comes from GeneralHelper.getDrawableId, called with the stored Activity and the entry's
 * category image value.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.CatatanData;

import java.util.List;

public class InnerTransaksiAdapter extends RecyclerView.Adapter<InnerTransaksiAdapter.InnerViewHolder>{

    public static class InnerViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;

        public InnerViewHolder(LinearLayout innerLayout) {
            super(innerLayout);
            layout = innerLayout;
        }
    }

    private List<CatatanData> items;
    /**
     * Called without a null check when a row is tapped, so it must be non-null whenever rows can
     * be clicked.
     */
    private ItemClickListener listener;
    private Activity activity;

    @Bind(R.id.tv_innerTransaksiTitle)
    public TextView tvInnerTransaksiTitle;

    @Bind(R.id.tv_innerTransaksiBalance)
    public TextView tvInnerTransaksiBalance;

    @Bind(R.id.tv_innerTransaksiNotes)
    public TextView tvInnerTransaksiNotes;

    @Bind(R.id.iv_innerTransaksiIcon)
    public ImageView ivTransaksiIcon;

    @Bind(R.id.transaksiPerDayDivider)
    public LinearLayout transaksiPerDayDivider;

    public interface ItemClickListener {
        void onItemClick(CatatanData data);
    }

    public InnerTransaksiAdapter(List<CatatanData> items, Activity activity, ItemClickListener listener) {
        this.items = items;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public InnerTransaksiAdapter.InnerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout innerView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_transaksi_per_day, parent, false);

        return new InnerViewHolder(innerView);
    }

    /**
     * Looks the entry up by the position captured at bind time, not by the holder's current
     * position.
     */
    private void notifyItemClicked(int pos, View v) {
        listener.onItemClick(items.get(pos));
    }


    @Override
    public void onBindViewHolder(InnerTransaksiAdapter.InnerViewHolder holder, int position) {
        LinearLayout layout = holder.layout;
        ButterKnife.bind(this, layout);

        final int pos = position;

        // Clears what a recycled row showed before and its click handler.
        tvInnerTransaksiNotes.setText("");
        tvInnerTransaksiTitle.setText("");
        tvInnerTransaksiBalance.setText("");
        ivTransaksiIcon.setImageDrawable(null);
        layout.setOnClickListener(null);

        // If a step throws, the row keeps only the fields set before that step and gets no click
        // handler, since the handler is attached last.
        try {

            // A null entry leaves the row cleared and gives it no click handler.
            if (items.get(position) != null) {

                // Notes fall back to a dash when they are null or empty, so notes of "" show "-";
                // the title falls back to an empty string instead.
                tvInnerTransaksiNotes.setText(items.get(pos).getNotes() != null && !items.get(position).getNotes().equalsIgnoreCase("") ?
                        items.get(pos).getNotes() : "-");

                tvInnerTransaksiTitle.setText(items.get(position).getTitle() != null
                        ? items.get(position).getTitle() : "");


                // A null amount or null icon leaves that field empty.
                if (items.get(position).getAmount() != null) {
                    tvInnerTransaksiBalance.setText(items.get(position).getAmount());
                }

                if (items.get(position).getCategoryImage() != null)
                    ivTransaksiIcon.setImageResource(GeneralHelper.getDrawableId(activity, items.get(position).getCategoryImage()));

                layout.setOnClickListener((View v) -> {
                    notifyItemClicked(pos, v);
                });
            }
        }
        catch(Exception ex)
        {
            // errors while binding a row are ignored
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
