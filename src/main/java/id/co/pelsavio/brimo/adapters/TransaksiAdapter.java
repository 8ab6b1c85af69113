/*
 * Shows groups of transactions, each row holding a date title, a formatted total and a nested list
 * of the group's entries. The outer row layout comes from the constructor and must have a
 * LinearLayout root plus the four ids that ButterKnife binds onto the adapter's own fields. On
 * each bind those fields are rebound to the current row, and the nested RecyclerView gets a new
 * InnerTransaksiAdapter. Taps on inner entries reach onItemClick, which opens the detail activity
 * for that entry.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.CatatanData;
import id.co.pelsavio.brimo.data.ItemGroup;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;

import java.util.List;

public class TransaksiAdapter extends RecyclerView.Adapter<TransaksiAdapter.TransaksiViewHolder> implements InnerTransaksiAdapter.ItemClickListener {

    @Bind(R.id.tv_transaksiDate)
    public TextView tvTransaksiDate;

    @Bind(R.id.tv_transaksiTotalBalance)
    public TextView tvTransaksiTotalBalance;

    @Bind(R.id.rv_transaksi)
    public RecyclerView rvTransaksi;

    @Bind(R.id.transaksiHorizontalDivider)
    public LinearLayout transaksiHorizontalDivider;

    private List<ItemGroup> items;
    private Activity activity;
    /**
     * Layout resource inflated for every outer row; onCreateViewHolder casts its root to
     * LinearLayout.
     */
    private final int layoutRes;

    /**
     * Holds only the inner adapter created by the most recent bind.
     */
    private InnerTransaksiAdapter innerAdapter;

    public TransaksiAdapter(List<ItemGroup> items, Activity activity, int layout) {
        this.items = items;
        this.activity = activity;
        this.layoutRes = layout;
    }

    @Override
    public TransaksiViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LinearLayout view = (LinearLayout) LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false);
        return new TransaksiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TransaksiViewHolder viewHolder, int i) {
        // Rebinds the shared fields to this row's views before anything is written; without it the
        // writes would land on whichever row was bound last.
        ButterKnife.bind(this, viewHolder.root);
        tvTransaksiDate.setText(items.get(i).getTitle());
        tvTransaksiTotalBalance.setText(items.get(i).getFormattedTotal());

        rvTransaksi.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(viewHolder.root.getContext());
        // The inner list is vertical with reverse layout, so each group's first entry is drawn at
        // the bottom.
        rvTransaksi.setLayoutManager(new LinearLayoutManager(viewHolder.root.getContext(), LinearLayoutManager.VERTICAL, true));

        innerAdapter = new InnerTransaksiAdapter(items.get(i).getItems(), activity, this::onItemClick);
        rvTransaksi.setAdapter(innerAdapter);

        // The divider is hidden only above the first group; INVISIBLE keeps its space in the
        // layout, unlike GONE.
        if (i == 0) {
            transaksiHorizontalDivider.setVisibility(View.INVISIBLE);
        } else {
            transaksiHorizontalDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(CatatanData catatan) {
        CatatanKeuanganDetailActivity.launchIntent(activity, catatan);
    }

    /**
     * Swaps the list without notifying, so callers must call notifyDataSetChanged for the change
     * to show.
     */
    public void setItems(List<ItemGroup> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class TransaksiViewHolder extends RecyclerView.ViewHolder {
        LinearLayout root;

        public TransaksiViewHolder(LinearLayout itemView) {
            super(itemView);
            root = itemView;
        }
    }
}
