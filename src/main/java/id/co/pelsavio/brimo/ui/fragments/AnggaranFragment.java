/*
 * Shows a budget screen: income, expense and balance totals, a savings percentage, an expense
 * list, budget items and a category grid. In onViewCreated, the views are bound, the adapters are
 * built over the fragment's own lists, and then the presenter is injected. onResume clears the
 * lists and starts the presenter, which fills the screen by calling the BudgetItem methods here,
 * such as setIncomeTotal, setExpenseTotal, addExpense and addBudgetItem. Choosing a period from
 * the dialog resets the totals, sets startDate and endDate, and hands the range to the presenter
 * through applyDateRange. The host activity must implement OnFragmentInteractionListener, or
 * onAttach throws.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.CatatanAnggaranAdapter;
import id.co.pelsavio.brimo.adapters.CatatanPengeluaranAdapter;
import id.co.pelsavio.brimo.adapters.KategoriGridAdapter;
import id.co.pelsavio.brimo.data.Badge;
import id.co.pelsavio.brimo.data.Transaction;
import id.co.pelsavio.brimo.data.TransactionSummary;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelMessageable;
import id.co.pelsavio.brimo.contract.view.budget.BudgetItem;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The class implements BudgetItem so the presenter can push data back. It implements the selection
 * listener to receive the chosen period and OnClickListener to handle both clickable views.
 */
public class AnggaranFragment extends BaseFragment implements BudgetItem, PilihanGeneralFragment.GeneralSelectionListener, View.OnClickListener {

    @Bind(R.id.bt_AddAnggaran)
    public Button btAddAnggaran;

    @Bind(R.id.rv_catatanAnggaran)
    public RecyclerView rvCatatanAnggaran;

    @Bind(R.id.rvGridCategory)
    public RecyclerView rvKategoriGrid;

    @Bind(R.id.ll_EmptyTransaksi)
    public LinearLayout llEmptyLoad;
    @Bind(R.id.ll_EmptyTransaksi2)
    public LinearLayout llEmptyLoad2;


    @Bind(R.id.rl_pfmPersen)
    public RelativeLayout rlPfmPersen;


    @Bind(R.id.tv_pfm_persentase)
    public TextView tv_percentage;

    @Bind(R.id.tv_selisih)
    public TextView tvSelisih;


    @Bind(R.id.tv_pemasukan)
    public TextView tvPemasukan;

    @Bind(R.id.tv_pengeluaran)
    public TextView tvPengeluaran;

    @Bind(R.id.tv_bulan)
    public TextView tvBulan;

    @Bind(R.id.ll_select_bulan)
    public LinearLayout llPilihBulan;

    @Bind(R.id.tv_laporan_keuangan)
    public TextView tvLaporanKeuangan;

    /**
     * Android needs fragments to keep a public no-argument constructor so the framework can
     * recreate them; newInstance simply calls it.
     */
    @SuppressLint("ValidFragment")
    public AnggaranFragment() {
    }

    /**
     * The dialog gets a fresh list of three options each time it opens. onOptionSelected compares
     * the shown label with these same literals, so the two places must change together.
     */
    private List<MenuItem2> buildPeriodOptions() {
        List<MenuItem2> options = new ArrayList<>();
        options.add(new MenuItem2(0, "Bulan ini", "", ""));
        options.add(new MenuItem2(0, "Bulan lalu", "", ""));
        options.add(new MenuItem2(0, "3 Bulan", "", ""));
        return options;
    }

    private RecyclerView.LayoutManager layoutManager;
    private CatatanAnggaranAdapter budgetAdapter;
    private CatatanPengeluaranAdapter expenseAdapter;
    private KategoriGridAdapter categoryAdapter;

    /**
     * These list objects are the ones handed to the adapters in setupRecyclerViews. Later clear
     * and add calls change them in place and then notify the adapter.
     */
    private List<Transaction> budgetItems = new ArrayList<>();
    private List<Transaction> pendingBudgetItems = new ArrayList<>();
    private List<TransactionSummary> expenses = new ArrayList<>();
    private List<Badge> categories = new ArrayList<>();

    /**
     * The two totals keep the last amounts set, so whichever setter runs second can compute the
     * balance from both.
     */
    private long incomeTotal = 0;
    private long expenseTotal = 0;
    private long balanceDifference = 0;

    /**
     * startDate and endDate stay null until a period is chosen, and applyDateRange treats null on
     * both as the current month.
     */
    private String startDate;
    private String endDate;
    private String periodLabel;

    private OnFragmentInteractionListener listener;
    /**
     * The presenter is assigned by injection in initPresenter and is null before that, which is
     * why onResume checks it.
     */
    PanelMessageable<BudgetItem> presenter;

    @Override
    public void onVisibilityChanged(boolean visible) {
    }

    /**
     * This is called last in onViewCreated, so the adapters already exist by the time onResume can
     * start the presenter.
     */
    private void initPresenter() {
        getActivityComponent().injectAnggaranFragment(this);
    }

    public static AnggaranFragment newInstance() {
        return new AnggaranFragment();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The expense is always shown in red with a leading minus sign, and zero becomes "-Rp0". Any
     * exception is caught and dropped after expenseTotal has already been stored.
     */
    @Override
    public void setExpenseTotal(long amount) {
        try {
            expenseTotal = amount;
            String amStr;
            if (amount != 0) {
                amStr = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(amount));
                tvPengeluaran.setText(String.format("-%s", amStr));
                tvPengeluaran.setTextColor(getResources().getColor(R.color.red));
            } else {
                tvPengeluaran.setText("-Rp0");
                tvPengeluaran.setTextColor(getResources().getColor(R.color.red));
            }

            // Both setters recompute the balance, so it is correct whichever order they arrive in.
            // For example, income 200000 then expense 50000 gives a balance of 150000.
            balanceDifference = incomeTotal - expenseTotal;
            showBalance(balanceDifference);
        } catch (Exception e) {

        }
    }

    /**
     * Income is shown in green with no sign, and zero becomes "Rp0". As with expenses, the total
     * is stored before formatting, and an exception is swallowed.
     */
    @Override
    public void setIncomeTotal(long amount) {
        try {
            incomeTotal = amount;
            String amStr;
            if (amount != 0) {
                amStr = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(amount));
                tvPemasukan.setTextColor(getResources().getColor(R.color.green_fast_mutasi));
                tvPemasukan.setText(amStr);
            } else {
                tvPemasukan.setTextColor(getResources().getColor(R.color.green_fast_mutasi));
                tvPemasukan.setText("Rp0");
            }

            balanceDifference = incomeTotal - expenseTotal;
            showBalance(balanceDifference);
        } catch (Exception e) {

        }
    }

    /**
     * This has an empty body, so the totals reach the screen only through setIncomeTotal and
     * setExpenseTotal.
     */
    @Override
    public void updateTotals(long incomeTotal, long expenseTotal) {

    }

    /**
     * The presenter is stopped here and started again in onResume.
     */
    @Override
    public void onPause() {
        presenter.stop();
        super.onPause();
    }

    /**
     * Hides the report title and shows the second empty-state view; addExpense reverses both
     * changes.
     */
    @Override
    public void showEmptyTransactions() {
        tvLaporanKeuangan.setVisibility(View.GONE);
        llEmptyLoad2.setVisibility(View.VISIBLE);
    }

    /**
     * Guarding totalIncome > 0 avoids a float division by zero. Example: expense 50000, income
     * 200000 gives 25.0, shown as "25"; 33.33 is shown as "33".
     */
    @Override
    public void updateSavingsPercent(long totalIncome, long totalExpense) {
        String amStr;
        float percentage;
        if (totalIncome > 0) {
            // Casting both values to float before dividing matters. In long arithmetic, 50000 /
            // 200000 would already be 0 before the multiplication by 100.
            percentage = ((float) totalExpense / (float) totalIncome) * 100;
        } else {
            percentage = 0;
        }
        amStr = String.format("%.0f", percentage);
        tv_percentage.setText(amStr);
    }


    /**
     * The presenter is non-null only after onViewCreated has run, and that method created
     * expenseAdapter first, so notifying it here is valid. The lists are emptied before start() so
     * that the presenter's new addExpense and addBudgetItem calls do not append to data from the
     * last visit. setView comes before start.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            expenses.clear();
            expenseAdapter.notifyDataSetChanged();
            budgetItems.clear();
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * The order matters. bind must fill the fields that setupRecyclerViews uses, and the presenter
     * is injected only once the adapters exist.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setupRecyclerViews();
        initPresenter();
    }

    /**
     * Both clickable views route to onClick, which tells them apart by id.
     */
    private void setupRecyclerViews() {
        llPilihBulan.setOnClickListener(this);
        btAddAnggaran.setOnClickListener(this);
        budgetAdapter = new CatatanAnggaranAdapter();
        budgetAdapter.setItems(budgetItems);
        ((RecyclerView) getView().findViewById(R.id.rv_anggaran)).setAdapter(budgetAdapter);
        expenseAdapter = new CatatanPengeluaranAdapter(expenses, getActivity());
        rvCatatanAnggaran.setAdapter(expenseAdapter);
        rvCatatanAnggaran.setHasFixedSize(true);
        // Setting reverseLayout to true places item 0 at the bottom, so the most recently appended
        // expense appears at the top.
        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, true);
        rvCatatanAnggaran.setLayoutManager(layoutManager);

        categoryAdapter = new KategoriGridAdapter(categories);
        // Categories are laid out two per row.
        rvKategoriGrid.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvKategoriGrid.setAdapter(categoryAdapter);
    }

    /**
     * The first expense hides the empty view and shows the report title. Each addition refreshes
     * the whole list.
     */
    @Override
    public void addExpense(TransactionSummary item) {
        llEmptyLoad2.setVisibility(View.GONE);
        tvLaporanKeuangan.setVisibility(View.VISIBLE);
        expenses.add(item);
        expenseAdapter.setItems(expenses);
        expenseAdapter.notifyDataSetChanged();
    }

    /**
     * The layout is inflated without attaching it to the container, because the fragment manager
     * adds the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_anggaran, container, false);

        // Clearing the lists means a recreated view does not show items left from an earlier one.
        budgetItems.clear();
        pendingBudgetItems.clear();
        categories.clear();

        return view;
    }

    /**
     * The item is appended to the shared list, and the whole budget list is then refreshed.
     */
    @Override
    public void addBudgetItem(Transaction item) {
        budgetItems.add(item);
        budgetAdapter.setItems(budgetItems);
        budgetAdapter.notifyDataSetChanged();
    }

    /**
     * Old expenses are cleared before the presenter reloads. If no period has been chosen, both
     * startDate and endDate are null, and the current month is used for both ends with the label
     * "Bulan ini".
     */
    public void applyDateRange() {
        expenses.clear();
        expenseAdapter.notifyDataSetChanged();

        if (startDate == null && endDate == null) {
            presenter.showMessage(DateUtils.getCurrentMonth(), DateUtils.getCurrentMonth());
            tvBulan.setText("Bulan ini");
        } else {
            presenter.showMessage(startDate, endDate);
            tvBulan.setText(periodLabel);
        }
    }

    /**
     * Any "-" inside the formatted text is removed, and one minus is placed in front. A negative
     * balance therefore reads "-Rp" followed by the digits, with the sign before the "Rp" prefix.
     */
    public void showBalance(long amount) {
        try {
            String amStr = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(amount));
            if (amount < 0) {
                tvSelisih.setText(String.format("-%s", amStr.replace("-", "")));
            } else {
                tvSelisih.setText(amStr);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {

    }

    @Override
    public void onOptionSelected(int flowId, MenuItem2 option) {
        // Old-period totals are reset, and applyDateRange clears the old expenses, before the new
        // range loads so figures from two periods never mix.

        setIncomeTotal(0);
        setExpenseTotal(0);
        showBalance(0);

        // The label shown in tvBulan is then matched against the three literals to choose the
        // range.
        periodLabel = option.getSubtitle();
        tvBulan.setText(periodLabel);

        // "Bulan ini" uses the current month at both ends. "Bulan lalu" uses getCurrentMonthIndex
        // at both ends. "3 Bulan" runs from getPreviousMonth to getCurrentMonth. Any other label
        // keeps the previous dates.
        if (tvBulan.getText().equals("Bulan ini")) {
            startDate = DateUtils.getCurrentMonth();
            endDate = DateUtils.getCurrentMonth();
        } else if (tvBulan.getText().equals("Bulan lalu")) {
            startDate = DateUtils.getCurrentMonthIndex();
            endDate = DateUtils.getCurrentMonthIndex();
        } else if (tvBulan.getText().equals("3 Bulan")) {
            startDate = DateUtils.getPreviousMonth();
            endDate = DateUtils.getCurrentMonth();
        }

        applyDateRange();
    }


    /**
     * The two id checks are independent. The period dialog passes this fragment as the listener,
     * so a choice comes back to onOptionSelected.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_select_bulan) {
            PilihanGeneralFragment dialogPeriod = new PilihanGeneralFragment(buildPeriodOptions(), this);
            dialogPeriod.show(getParentFragmentManager(), "");
        }
        if (v.getId() == R.id.bt_AddAnggaran) startActivity(new Intent(getActivity(), TambahAnggaranActivity.class));
    }

    /**
     * Attaching to a host that does not implement the interface throws right away rather than
     * failing later.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * This stops the presenter a second time after onPause, as the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }


    /**
     * The interface declares no methods. It exists only so that onAttach can require the host to
     * implement it.
     */
    public interface OnFragmentInteractionListener {
    }
}
