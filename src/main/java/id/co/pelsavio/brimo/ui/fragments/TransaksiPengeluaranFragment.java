/*
 * Shows a list of ItemGroup entries in the shared fragment_transaksi layout, switches to an
 * empty-state layout when told to, and passes add-button taps to the host as onAddExpense. The
 * host must implement TransaksiPengeluaranFragmentListener or onAttach throws. onViewCreated binds
 * views, injects the presenter and sets up the adapter, in that order. onResume gives the
 * presenter this view and starts it, while onPause and onDestroyView stop it. The presenter drives
 * the screen through showTransactions and setEmptyState.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TransaksiAdapter;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelTagged;
import id.co.pelsavio.brimo.contract.view.budget.ExpenseTransaction;
import id.co.pelsavio.brimo.data.ItemGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TransaksiPengeluaranFragment extends BaseFragment implements ExpenseTransaction
{

    private TransaksiAdapter adapter;
    /**
     * Empty at first so the adapter built in setupRecyclerView has a list, and showTransactions
     * swaps in the presenter's list.
     */
    private List<ItemGroup> transactions = new ArrayList<>();

    @Inject
    PanelTagged<ExpenseTransaction> presenter;

    @Bind(R.id.rv_FragmentTransaksi)
    public RecyclerView rvFragmentTransaksi;
    @Bind(R.id.bt_AddTransaksi)
    public Button btAddTransaksi;
    @Bind(R.id.ll_EmptyTransaksi)
    public LinearLayout llEmptyContent;

    private TransaksiPengeluaranFragmentListener listener;

    @SuppressLint("ValidFragment")
    public TransaksiPengeluaranFragment() { }

    public interface TransaksiPengeluaranFragmentListener
    {
        void onAddExpense();
    }

    private void setupRecyclerView()
    {
        rvFragmentTransaksi.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        // The layout manager is not set here; showTransactions sets one on each call.
        adapter = new TransaksiAdapter(transactions, getActivity(),
                R.layout.list_transaksi);
        rvFragmentTransaksi.setAdapter(adapter);

        btAddTransaksi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddClicked();
            }
        });
    }

    private void attachPresenter()
    {
        // presenter is null until this runs, which is why onResume checks it.
        getActivityComponent().injectTransaksiPengeluaranFragment(this);
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // Dropping the host here makes onAddClicked a no-op after detach.
        listener = null;

    }

    @Override
    public void onPause()
    {
        // Stopped on every pause and started again by onResume, so start and stop alternate with
        // the screen's visibility.
        presenter.stop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(null != presenter)
        {
            presenter.setView(this);
            presenter.start();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to precede setupRecyclerView, which uses the bound views, and injection
        // happens before onResume needs the presenter.
        ButterKnife.bind(this, view);
        attachPresenter();
        setupRecyclerView();
    }

    public void onAddClicked()
    {
        // listener is null after onDetach, so a click then does nothing.
        if (listener != null) {
            listener.onAddExpense();
        }
    }

    @Override
    public void showTransactions(List<ItemGroup> items)
    {
        this.transactions = items;

        // Each call installs a fresh reversed vertical manager, so item 0 sits at the bottom;
        // items [A, B, C] show as C, B, A from the top.
        rvFragmentTransaksi.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, true));
        adapter.setItems(this.transactions);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Rejecting any host that lacks the interface at attach keeps listener set for the whole
        // attached period.
        if (context instanceof TransaksiPengeluaranFragmentListener)
        {
            listener = (TransaksiPengeluaranFragmentListener) context;

        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaksi, container, false);
    }

    @Override
    public void setEmptyState(boolean isEmpty) {
        // true shows the empty layout, hides the list and sets the buat_catatan_baru text. false
        // hides the empty layout, shows the list and sets buat_pengeluaran.
        if(isEmpty)
        {
            btAddTransaksi.setText(R.string.buat_catatan_baru);
            llEmptyContent.setVisibility(View.VISIBLE);
            rvFragmentTransaksi.setVisibility(View.GONE);
        }
        else
        {
            btAddTransaksi.setText(R.string.buat_pengeluaran);
            llEmptyContent.setVisibility(View.GONE);
            rvFragmentTransaksi.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        // Follows onPause in the lifecycle, which has already stopped the presenter once.
        presenter.stop();
        super.onDestroyView();
    }
}
