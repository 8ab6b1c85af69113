/*
 * Lets the user choose an account and a time range, then requests the statement for them through
 * the presenter. onCreate reads the embedded flag, then injects, attaches and starts the
 * presenter, and loadMutasi gives it its URLs and bill code. The presenter answers through the
 * BillView methods, which fill the account list, refill the month list, toggle the skeleton and
 * swap the data and no-data cards. Choices from the account sheet, the range options and the date
 * picker come back through onBankChosen, onOptionSelected and onActivityResult. Submit sends the
 * account text together with the current dates.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListBulanMutasiAdapter;
import id.co.pelsavio.brimo.adapters.ListMutasiAdapter;
import id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract;
import id.co.pelsavio.brimo.contract.view.mutasi.BillView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.data.model.AccountPeriodRequest;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.MonthlyStatement;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.util.FadeAnimator;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.PilihTanggalMutasiActivity;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DetailMutasiFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        SkeletonViewGroup.SkeletonListener,
        SumberDanaFragment.SumberDanaCallback,
        View.OnClickListener, BillView, FadeAnimator.Callback,
        PilihanGeneralFragment.GeneralSelectionListener {

    /**
     * These views are set by the generated ViewBinder in onCreateView and set to null in
     * onDestroyView, so they exist only while the view does.
     */
    @Bind(R.id.rv_item_mutasi)
    RecyclerView rvMutasi;

    @Bind(R.id.etDurasi)
    EditText etDurasi;

    @Bind(R.id.etRekening)
    EditText etRekening;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Bind(R.id.tb_mutasi)
    Toolbar tbmutasi;

    @Bind(R.id.cv_no_data)
    CardView cvNoData;

    @Bind(R.id.cv_data)
    CardView cvData;

    @Bind(R.id.nsMutasi)
    NestedScrollView scrollView;
    /**
     * Created in setupRecyclerView; setEnabled hides it to reveal the real list and shows it again
     * while loading.
     */
    private SkeletonScreen skeleton;
    /**
     * Time in ms, from elapsedRealtime, of the last click onClick accepted; one value is shared by
     * all clickable views.
     */
    private long lastClickTime = 0;
    /**
     * The range in use. onOptionSelected, onActivityResult and updateRekeningSelection replace it,
     * and extractDateRange turns it into startDate and endDate.
     */
    private DateRange dateFilter = new DateRange();

    /**
     * Built from rekeningData and handed to the account sheet; it is cleared and refilled in
     * place.
     */
    protected List<AccountInfo> rekeningList = new ArrayList<>();
    private int rekeningClickCount = 0;
    protected List<Integer> selectedPositions;
    protected ListMutasiAdapter mutasiAdapter;
    protected ListBulanMutasiAdapter bulanAdapter;

    /**
     * Raw account items from showAccount. In standalone mode onCreateView enables submit only when
     * this list is non-empty.
     */
    protected ArrayList<AccountListResponse2.AccountItem> rekeningData = new ArrayList<>();
    protected ArrayList<MonthlyStatement> bulanItems = new ArrayList<>();
    /**
     * Injected in initPresenter; initPresenter and loadMutasi skip their work while it is null.
     */
    BillPresenterContract<BillView> presenter;

    /**
     * Holds the default account, an empty AccountInfo when none is flagged, or the account picked
     * in the sheet. Submit reads the account field's text, not this object.
     */
    protected AccountInfo selectedRekening;
    private MenuItem2 selectedDurasiItem;
    private FadeAnimator emptyStateHelper = new FadeAnimator(this);

    String rekeningNumber = null;

    /**
     * Read from the arguments in onCreate; decides both the view setup and how loadMutasi calls
     * the presenter.
     */
    boolean isEmbedded;
    /**
     * Copies of the range ends with every '-' removed, so '12-34' becomes '1234'; set only by
     * extractDateRange.
     */
    private String startDate;
    private String endDate;

    @Override
    public void onStartAnimation() {

    }

    @Override
    public void onComplete(String errorMessage) {

    }

    @Override
    public void onFinishAnimation() {

    }

    public DetailMutasiFragment() {
        // Required empty public constructor
    }

    /**
     * Convert the loaded account items to the AccountInfo model used
     * in this fragment
     *
     * @return - List of AccountInfo converted from the loaded account items
     */
    private List<AccountInfo> convertRekening() {
        List<AccountInfo> rekeningResult = new ArrayList<>();
        if (rekeningData != null) {
            for (int i = 0; i < rekeningData.size(); i++) {
                AccountInfo resultBank = new AccountInfo(
                        rekeningData.get(i).getAccount(),
                        rekeningData.get(i).getAccountString(),
                        rekeningData.get(i).getName(),
                        rekeningData.get(i).getCurrency(),
                        rekeningData.get(i).getCardNumber(),
                        rekeningData.get(i).getProductType(),
                        rekeningData.get(i).getAccountType(),
                        rekeningData.get(i).getScCode(),
                        rekeningData.get(i).getDefault()
                );

                rekeningResult.add(resultBank);
            }
        }

        return rekeningResult;
    }

    /**
     * Builds five options. onOptionSelected compares the chosen item's subtitle with these same
     * string resources. A fresh list is built on each tap of the range field.
     */
    private List<MenuItem2> buildDurasiOptions() {
        List<MenuItem2> result = new ArrayList<>();
        result.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.hari_ini), "", ""));
        result.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.kemarin), "", ""));
        result.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.minggu_ini), "", ""));
        result.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.bulan_ini), "", ""));
        result.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.pilih_sendiri), "", ""));
        return result;
    }

    public static DetailMutasiFragment newInstance(boolean isEmbedded) {

        Bundle args = new Bundle();
        args.putBoolean("isEmbedded", isEmbedded);
        DetailMutasiFragment fragment = new DetailMutasiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showBillList(List<MonthlyStatement> bulanItems) {
        this.bulanItems.clear();
        this.bulanItems.addAll(bulanItems);
        bulanAdapter.notifyDataSetChanged();
    }

    /**
     * Sets the three URLs before any request. Embedded mode only sets the preset number as the
     * bill code. Standalone mode sets an empty code and also calls loadBillData. inquireBill
     * follows in both cases.
     */
    public void loadMutasi() {
        if (presenter != null) {
            presenter.setPaymentUrl(GeneralHelper.getStringSafe(R.string.url_form_mutasi_lima));
            presenter.setInquiryUrl(GeneralHelper.getStringSafe(R.string.url_mutasi_date_range));
            presenter.setBillUrl(GeneralHelper.getStringSafe(R.string.url_rekening));

            if (isEmbedded) {
                presenter.setBillCode(rekeningNumber);
            } else {
                presenter.setBillCode("");
                presenter.loadBillData();
            }

            presenter.inquireBill();
        }
    }

    @Override
    public void showAccount(ArrayList<AccountListResponse2.AccountItem> items) {
        this.rekeningData.clear();
        this.rekeningData.addAll(items);
        btnSubmit.setAlpha(1f);
        btnSubmit.setEnabled(true);
        updateRekeningSelection();
    }

    @Override
    public void showBillLocked(String s) {
        // The snackbar is anchored in contentMutasi; requireView throws if the fragment has no
        // view at this moment.
        GeneralHelper.showRedSnackbar(requireView().findViewById(R.id.contentMutasi), s);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Lays the list out vertically and wraps the month adapter in a shimmering skeleton of one
     * placeholder row. The skeleton is shown at once and stays until setEnabled(true) hides it.
     */
    public void setupRecyclerView() {
        rvMutasi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvMutasi.smoothScrollToPosition(0);

        // The adapter holds bulanItems, which showBillList refills in place.
        bulanAdapter = new ListBulanMutasiAdapter(bulanItems, mutasiAdapter, getActivity());

        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvMutasi);
        builder.adapter(bulanAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(1);
        builder.load(R.layout.item_skeleton_mutasi);
        skeleton = builder.show();
    }

    @Override
    public void showInvalidBill(String s) {
        GeneralHelper.showRedSnackbar(requireView().findViewById(R.id.contentMutasi), s);
    }

    protected void initPresenter() {
        // The view is attached before start, so callbacks during start or loadMutasi have a
        // target.
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            loadMutasi();
        }
    }

    @Override
    public void onRedirectToFastMenu(String fastMenuName) {
        ((DashboardIBActivity) getActivity()).openFastMenu(fastMenuName);
        // The presenter is stopped after handing over to the host's fast menu; the cast above
        // requires the host to be a DashboardIBActivity.
        presenter.stop();
    }

    @Override
    public void onDismissed(List<Integer> selectedRekening) {

    }

    public void setDateFilter(DateRange dateFilter) {
        // Only stores the range; startDate and endDate change at the next extractDateRange, which
        // submit runs first.
        this.dateFilter = dateFilter;
    }

    protected void extractDateRange() {
        String startDate = this.dateFilter.getStartDate();
        startDate = startDate.replace("-", "");
        this.startDate = startDate;

        String endDate = this.dateFilter.getEndDate();
        endDate = endDate.replace("-", "");
        this.endDate = endDate;
    }

    /**
     * Bind the data of rekening to the EditText
     * Must browse the list of rekening and set which rekening is set as default.
     */
    protected void updateRekeningSelection() {
        // Starts from an empty AccountInfo, so when no account is flagged as default the field
        // shows that empty object's account string.
        this.selectedRekening = new AccountInfo();

        this.rekeningList.clear();
        this.rekeningList.addAll(convertRekening());

        // The first account with default flag 1 wins; any later account with the flag is ignored.
        for (AccountInfo account : this.rekeningList) {
            if (account.getDefaultFlag() == 1) {
                this.selectedRekening = account;
                break;
            }
        }
        if (isEmbedded) {
            etRekening.setText(rekeningNumber);
        } else {
            etRekening.setText(this.selectedRekening.getAccountString());
        }

        // The label and the range are both reset to today; onCreateView relies on this.
        dateFilter = DateUtils.getTodayRange();
        extractDateRange();
        etDurasi.setText(GeneralHelper.getStringSafe(R.string.hari_ini));

    }

    @Override
    public void setEnabled(boolean enabled) {
        // false shows the skeleton over the list and true hides it; skeleton must already exist.
        if (enabled) {
            skeleton.hide();
        } else {
            skeleton.show();

        }
    }

    public void showDurasi(DateRange dateFilter) {
        etDurasi.setText(dateFilter.getDisplayRange());
    }

    @Override
    public void onBankChosen(AccountInfo selectedAccountInfo) {
        selectedRekening = selectedAccountInfo;
        etRekening.setText(selectedAccountInfo.getAccountString());
    }

    /**
     * The result of date pick from PilihTanggalMutasiActivity (both extract date and set the UI display)
     *
     * @param requestCode - request code of the date picker
     * @param resultCode  - code result based on success or failure
     * @param data        - Intent data returned
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Starts from the current range, so a cancelled pick shows the existing range again.
        DateRange dateRange = this.dateFilter;

        // Only request code 7 is handled; any other result leaves both the range and the label
        // unchanged.
        if (requestCode == 7) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                dateRange = new DateRange();

                // A day of 0, which is also the default for a missing extra, leaves that whole end
                // of the new range at its DateRange defaults. For example, start_day 0 with
                // end_day 15 sets only the end.
                if (data.getIntExtra("start_day", 0) > 0) {
                    dateRange.setStartDay(data.getIntExtra("start_day", 0));
                    dateRange.setStartMonth(data.getIntExtra("start_month", 0));
                    dateRange.setStartYear(data.getIntExtra("start_year", 0));
                }

                if (data.getIntExtra("end_day", 0) > 0) {
                    dateRange.setEndDay(data.getIntExtra("end_day", 0));
                    dateRange.setEndMonth(data.getIntExtra("end_month", 0));
                    dateRange.setEndYear(data.getIntExtra("end_year", 0));
                }

                setDateFilter(dateRange);
            }

            showDurasi(dateRange);
        }
    }

    @Override
    public void onOptionSelected(int position, MenuItem2 durasi) {
        // Each check runs on its own, so when a subtitle contains several of these strings the
        // last match wins, and today is checked last.
        selectedDurasiItem = durasi;
        if (this.selectedDurasiItem.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.minggu_ini))) {
            this.dateFilter = DateUtils.getWeekToDateRange();
        }

        if (this.selectedDurasiItem.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.bulan_ini))) {
            this.dateFilter = DateUtils.getMonthToDateRange();
        }

        if (this.selectedDurasiItem.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.tahun_ini))) {
            this.dateFilter = DateUtils.getYearToDateRange();
        }

        if (this.selectedDurasiItem.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.kemarin))) {
            this.dateFilter = DateUtils.getYesterdayRange();
        }

        if (this.selectedDurasiItem.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.hari_ini))) {
            this.dateFilter = DateUtils.getTodayRange();
        }

        // For this option the range is left as it is and the picker opens; its result arrives in
        // onActivityResult.
        if (this.selectedDurasiItem.getSubtitle().equals(GeneralHelper.getStringSafe(R.string.pilih_sendiri))) {
            PilihTanggalMutasiActivity.start(getActivity());
        }

        // The label shows the subtitle text, and the dates are re-extracted from whichever range
        // is now set.
        etDurasi.setText(selectedDurasiItem.getSubtitle());
        extractDateRange();
    }

    @Override
    public void onClick(View v) {
        // Any click within 1000 ms of the last accepted one is dropped, whichever view it hits.
        // For example, taps at 5000 and 5600 ms keep only the first.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.etRekening:
                rekeningClickCount++;
                // With no loaded accounts a toast is shown instead of the sheet.
                if (rekeningData == null || rekeningData.isEmpty()) {
                    GeneralHelper.showToast(getContext(),"Anda Tidak Memiliki List rekening");
                } else {
                    ListRekeningFragment dialogFragment = new ListRekeningFragment(this.rekeningList, this, rekeningClickCount, this.selectedPositions);
                    dialogFragment.show(getParentFragmentManager(), "");
                }
                break;
            case R.id.etDurasi:
                PilihanGeneralFragment durasiDialogFragment = new PilihanGeneralFragment(buildDurasiOptions(), this);
                durasiDialogFragment.show(getParentFragmentManager(), "");
                break;
            case R.id.btnSubmit:
                extractDateRange();
                // Spaces are stripped from the shown account, so '1234 5678' is sent as
                // '12345678', together with the freshly extracted dates.
                presenter.requestBillPayment(new AccountPeriodRequest(etRekening.getText().toString().replace(" ", ""), startDate, endDate));
                break;

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setBillListVisible(boolean isVisible) {
        // One card is hidden at once and the other is faded in, so the two cards swap.
        if (!isVisible) {
            cvData.setVisibility(View.GONE);
            emptyStateHelper.fadeIn(cvNoData, true, "mutasi");
        } else {
            cvNoData.setVisibility(View.GONE);
            emptyStateHelper.fadeIn(cvData, true, "mutasi");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is read before initPresenter, so loadMutasi already sees the right mode.
        if (getArguments() != null) {
            isEmbedded = getArguments().getBoolean("isEmbedded", isEmbedded);
        }
        initPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_detail_mutasi, container, false);
        ButterKnife.bind(this, view);

        etDurasi.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // Standalone mode gets a titled toolbar and a tappable account field. Submit is dimmed to
        // 0.3 and disabled until accounts exist, and the scroll view gets a bottom margin of 50.
        if (!isEmbedded) {
            GeneralHelper.setToolbarTitle(getActivity(), tbmutasi, "Mutasi");

            etRekening.setOnClickListener(this);
            etRekening.setEnabled(true);
            btnSubmit.setAlpha(rekeningData.isEmpty() ? 0.3f : 1f);
            btnSubmit.setEnabled(!rekeningData.isEmpty());

            int margin = 50;
            SnackbarUtils.setMargins(getActivity(),scrollView, 0, 0, 0, margin);
        } else {
            // Embedded mode hides the toolbar and fixes the account field with its drawables
            // removed. Submit is enabled at once.
            tbmutasi.setVisibility(View.GONE);
            etRekening.setEnabled(false);
            btnSubmit.setEnabled(true);
            btnSubmit.setAlpha(1f);
            etRekening.setCompoundDrawables(null, null, null, null);

            if (rekeningNumber != null) {
                etRekening.setText(rekeningNumber);
            }
        }

        // Order matters. setupRecyclerView must run before any setEnabled. updateRekeningSelection
        // then shows whatever accounts are already loaded, possibly none, and resets the range.
        setupRecyclerView();
        updateRekeningSelection();
        return view;
    }

    @Override
    public void onDestroyView() {
        ButterKnife.unbind(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter was started in onCreate; answers still on their way are dropped.
        presenter.stop();
        super.onDestroy();
    }
}
