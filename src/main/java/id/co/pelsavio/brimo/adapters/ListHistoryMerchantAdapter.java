/*
 * Shows a list of TransactionDetail2 records. Each row holds a date, a reference number, a
 * colour-tinted status label and a nested list of the record's DetailItem entries.
 * onCreateViewHolder inflates a LinearLayout row into HistoryViewHolder. onBindViewHolder binds
 * the adapter's own view fields to that row, fills them from the record at the position, and gives
 * the nested RecyclerView a new DetailTransaksiAdapter over that record's details. The view fields
 * and detailItems are shared adapter state that each bind overwrites.
 */
package id.co.pelsavio.brimo.adapters;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.DetailItem;
import id.co.pelsavio.brimo.model.TransactionDetail2;

import java.util.List;

public class ListHistoryMerchantAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<TransactionDetail2, ListHistoryMerchantAdapter.HistoryViewHolder> {


    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout rootView;

        /**
         * Takes a LinearLayout because onCreateViewHolder casts the inflated root to one, so a row
         * layout with a different root type fails at that cast.
         */
        public HistoryViewHolder(LinearLayout itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    /**
     * Repointed to the current row's views by ButterKnife.bind at the start of every
     * onBindViewHolder.
     */
    @Bind(R.id.tv_dateqr) TextView tvDate;
    @Bind(R.id.tv_refnum) TextView tvRefnum;
    @Bind(R.id.tv_successqr) TextView tvSuccessQr;
    @Bind(R.id.rv_qrdetail_item) RecyclerView rvDetailItem;

    private List<TransactionDetail2> items;
    /**
     * Replaced on every bind by the current record's details, so the list passed to the
     * constructor is used only until the first bind.
     */
    private List<DetailItem> detailItems;

    public ListHistoryMerchantAdapter(List<TransactionDetail2> items, List<DetailItem> detailItems) {
        this.items = items;
        this.detailItems = detailItems;
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        ButterKnife.bind(this, holder.rootView);

        // status must not be null, because it is the receiver of the equals checks below.
        String status = items.get(position).getStatus();

        tvSuccessQr.setText(items.get(position).getStatusDescription());
        // Status colour: "1" green, "2" orange, anything else red
        if(status.equals("1")){
            tvSuccessQr.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#0ab970")));

        }else if(status.equals("2")){
            tvSuccessQr.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FFB74D")));

        }else {
            tvSuccessQr.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#f75656")));

        }

        tvDate.setText(items.get(position).getDatetimeString());


        tvRefnum.setText(items.get(position).getReferenceNumber());

        detailItems = items.get(position).getDetails();


        // Each bind sets a new layout manager and a new adapter on the nested list, so a recycled
        // row does not keep the previous record's details.
        rvDetailItem.setHasFixedSize(true);
        rvDetailItem.setLayoutManager(new LinearLayoutManager(holder.rootView.getContext()));
        rvDetailItem.setAdapter(new DetailTransaksiAdapter( detailItems, holder.rootView.getContext()));
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout itemLayout =
                (LinearLayout) LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_qr_history, parent, false);
        return new HistoryViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        // Row count comes only from items; detailItems does not affect it.
        return items.size();
    }
}
