/*
 * Lists TransactionHistory entries as month sections, each with a date label, an amount label and
 * a nested RecyclerView. On every bind the adapter attaches its annotated fields to that row,
 * writes the labels, then gives the nested list a fresh vertical LinearLayoutManager and a new
 * ListHistoryMerchantAdapter. The layoutManager and merchantAdapter fields are overwritten on each
 * bind, so afterwards they hold the objects of the last bound row.
 */
package id.co.pelsavio.brimo.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.TransactionDetail2;
import id.co.pelsavio.brimo.model.TransactionHistory;

import java.util.ArrayList;
import java.util.List;

public class ListBulanHistoryAdapter extends RecyclerView.Adapter<ListBulanHistoryAdapter.BulanHistoryViewHolder> {

    public class BulanHistoryViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;

        public BulanHistoryViewHolder(LinearLayout bulanHistoryLayout) {
            super(bulanHistoryLayout);
            layout = bulanHistoryLayout;
        }
    }

    @Bind(R.id.tv_bulan_history)
    TextView tvBulan;

    @Bind(R.id.tv_amount_history)
    TextView tvAmount;

    @Bind(R.id.rv_histoy_merchant)
    RecyclerView rvItemMonth;

    private RecyclerView.LayoutManager layoutManager;
    private List<TransactionHistory> items;
    private ListHistoryMerchantAdapter merchantAdapter;

    public ListBulanHistoryAdapter(List<TransactionHistory> items, ListHistoryMerchantAdapter merchantAdapter) {
        this.items = items;
        this.merchantAdapter = merchantAdapter;
    }

    @Override
    public ListBulanHistoryAdapter.BulanHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout bulanHistoryView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_bulan_history_merchant, parent, false);

        return new BulanHistoryViewHolder(bulanHistoryView);
    }

    /**
     * Returns a new empty list on each call, so no two nested adapters share one list instance.
     */
    private List<TransactionDetail2> createEmptyMerchantList() {
        return new ArrayList<>();
    }
    
    @Override
    public void onBindViewHolder(ListBulanHistoryAdapter.BulanHistoryViewHolder holder, int position) {
        LinearLayout layout = holder.layout;
        ButterKnife.bind(this, layout);

        tvBulan.setText(items.get(position).getDate());
        tvAmount.setText(items.get(position).getAmount());

        // A new layout manager is made on each bind because a LayoutManager can be attached to
        // only one RecyclerView at a time.
        rvItemMonth.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(holder.layout.getContext());
        rvItemMonth.setLayoutManager(layoutManager);
        // The nested adapter starts from an empty list, with null as its second argument, and
        // replaces whatever adapter the reused row had before.
        merchantAdapter = new ListHistoryMerchantAdapter(createEmptyMerchantList(), null);
        rvItemMonth.setAdapter(merchantAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
