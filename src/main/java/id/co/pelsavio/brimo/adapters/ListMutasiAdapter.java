/*
 * Shows a list of transactions, one TransactionDetail per row, built on the skeleton adapter base.
 * onCreateViewHolder inflates a LinearLayout row and keeps it in the holder. onBindViewHolder
 * binds the adapter's own view fields to that layout, then colours, hides and fills them, so those
 * fields only refer to the right row during the current bind.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.TransactionDetail;
import id.co.pelsavio.brimo.model.MonthlyStatement;

import java.util.List;

public class ListMutasiAdapter extends io.rmiri.skeleton.Master.AdapterSkeleton<MonthlyStatement, ListMutasiAdapter.ListMutasiViewHolder> {
    private Activity activity;
    private List<TransactionDetail> items;

    @Bind(R.id.tv_transaksi)
    TextView tvName;

    @Bind(R.id.tv_detail_transaksi)
    TextView tvDetail;

    @Bind(R.id.tv_tanggal_transaksi)
    TextView tvDate;

    @Bind(R.id.tv_nominal_mutasi)
    TextView tvAmount;

    public ListMutasiAdapter(Activity activity,  List<TransactionDetail> items) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(final ListMutasiViewHolder holder, final int position) {
        ButterKnife.bind(this, holder.itemLayout);

        // A type equal to "C" colours the amount green and any other type black3. Both branches
        // set a colour, so a recycled row never keeps the previous row's colour.
        if (items.get(position).getType().equals("C")) {
            tvAmount.setTextColor(activity.getResources().getColor(R.color.green));
        } else {
            tvAmount.setTextColor(activity.getResources().getColor(R.color.black3));
        }

        // An empty detail hides its line, and VISIBLE is restored otherwise for the same recycling
        // reason; detail must be non-null because isEmpty is called on it.
        if (items.get(position).getDetail().isEmpty()) {
            tvDetail.setVisibility(View.GONE);
        } else {
            tvDetail.setVisibility(View.VISIBLE);
        }

        tvName.setText(items.get(position).getName());
        tvDetail.setText(items.get(position).getDetail());
        tvDate.setText(items.get(position).getDate());
        tvAmount.setText(items.get(position).getAmountString());
    }

    @Override
    public ListMutasiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout itemLayout = (LinearLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mutasi, parent, false);
        return new ListMutasiViewHolder(itemLayout);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ListMutasiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;

        public ListMutasiViewHolder(LinearLayout itemLayout) {
            super(itemLayout);

            this.itemLayout = itemLayout;
        }
    }
}
