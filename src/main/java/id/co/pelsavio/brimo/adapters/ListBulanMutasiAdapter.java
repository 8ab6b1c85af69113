/*
 * Lists MonthlyStatement entries as sections headed by month and year, each holding a nested
 * RecyclerView of that month's transactions. Binding attaches the adapter's annotated fields to
 * the row, writes the heading, and then installs a fresh vertical LinearLayoutManager and a new
 * ListMutasiAdapter built from the stored Activity and the statement's transactions. The
 * layoutManager and mutasiAdapter fields are replaced on every bind, so they end up holding the
 * last bound row's objects.
 */
package id.co.pelsavio.brimo.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.model.MonthlyStatement;

import java.util.List;

public class ListBulanMutasiAdapter extends RecyclerView.Adapter<ListBulanMutasiAdapter.BulanMutasiViewHolder> {

    public class BulanMutasiViewHolder extends RecyclerView.ViewHolder {

        LinearLayout layout;

        public BulanMutasiViewHolder(LinearLayout bulanMutasiLayout) {
            super(bulanMutasiLayout);
            layout = bulanMutasiLayout;
        }
    }

    @Bind(R.id.tv_bulan_mutasi)
    TextView tvBulan;

    @Bind(R.id.rv_mutasi_item)
    RecyclerView rvItemMutasi;

    private RecyclerView.LayoutManager layoutManager;
    private List<MonthlyStatement> items;
    private ListMutasiAdapter mutasiAdapter;
    private Activity activity;

    public ListBulanMutasiAdapter(List<MonthlyStatement> items, ListMutasiAdapter mutasiAdapter, Activity activity) {
        this.items = items;
        this.mutasiAdapter = mutasiAdapter;
        this.activity = activity;
    }

    @Override
    public ListBulanMutasiAdapter.BulanMutasiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout bulanMutasiView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_bulan_mutasi, parent, false);

        return new BulanMutasiViewHolder(bulanMutasiView);
    }
    
    @Override
    public void onBindViewHolder(ListBulanMutasiAdapter.BulanMutasiViewHolder holder, int position) {
        LinearLayout layout = holder.layout;
        ButterKnife.bind(this, layout);

        // Month and year are joined by one space through %s, so a month "X" and a year "Y" give "X
        // Y", and a null part prints as "null".
        tvBulan.setText(String.format("%s %s", items.get(position).getMonth(), items.get(position).getYear()));

        // setHasFixedSize tells the nested list that its own size does not depend on its adapter's
        // contents.
        rvItemMutasi.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(holder.layout.getContext());
        rvItemMutasi.setLayoutManager(layoutManager);
        mutasiAdapter = new ListMutasiAdapter(activity, items.get(position).getTransaction());
        rvItemMutasi.setAdapter(mutasiAdapter);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
