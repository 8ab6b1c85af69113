/*
 * Lets the user choose an account and a date period, then sends an AccountPeriodRequest to the
 * presenter and shows the returned MonthlyStatement items in a list covered by a shimmer
 * placeholder. onCreate binds the views, injects and configures the presenter, resets the period
 * to today, builds the skeleton and keeps submit disabled until showAccount delivers accounts. The
 * period chooser and the account picker report back through onOptionSelected and onBankChosen,
 * which update dateRange and selectedRekening. Date fields returned under request code 7 also
 * overwrite dateRange. On submit, loadDateParams turns dateRange into startDate and endDate, and
 * these are sent with the account text from etRekening.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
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
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;
import id.co.pelsavio.brimo.contract.presenter.mutasi.BillPresenterContract;
import id.co.pelsavio.brimo.contract.view.mutasi.BillView;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.data.model.AccountPeriodRequest;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.model.MonthlyStatement;
import id.co.pelsavio.brimo.data.option.MenuItem2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.ListRekeningFragment;
import id.co.pelsavio.brimo.ui.fragments.PilihanGeneralFragment;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class MutasiActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        SkeletonViewGroup.SkeletonListener,
        View.OnClickListener, BillView,
        PilihanGeneralFragment.GeneralSelectionListener, SumberDanaFragment.SumberDanaCallback {

    /**
     * These seven view fields are filled by ButterKnife.bind in onCreate, and every method below
     * that touches them depends on that having run.
     */
    @Bind(R.id.tb_mutasi)
    Toolbar toolbar;

    @Bind(R.id.rv_item_mutasi)
    RecyclerView rvMutasi;

    @Bind(R.id.cv_no_data)
    CardView cvNoData;

    @Bind(R.id.cv_data)
    CardView cvData;

    @Bind(R.id.etDurasi)
    EditText etDurasi;

    @Bind(R.id.etRekening)
    EditText etRekening;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    protected ListMutasiAdapter mutasiAdapter;
    protected ListBulanMutasiAdapter bulanAdapter;
    /**
     * Filled by getAppComponent().inject(this); initPresenter configures it only when injection
     * left it non-null.
     */
    BillPresenterContract<BillView> presenter;
    /**
     * Holds the ids last reported to onDismissed and is handed to ListRekeningFragment on each
     * account click; it stays null until the first report.
     */
    List<Integer> rekeningIds;

    /**
     * Stores the elapsedRealtime of the last click that onClick accepted, which the one-second
     * filter compares against.
     */
    private long lastClickTime = 0;

    /**
     * Compact copies of dateRange's start and end with every '-' removed, refreshed by
     * loadDateParams and read when the request is built.
     */
    String startDate, endDate;

    SkeletonScreen skeletonScreen;

    /**
     * Grows on every account click that passes the click filter and is passed to the account
     * picker.
     */
    int rekeningClickCount = 0;
    /**
     * Null until onCreate sets today's range, then replaced by onOptionSelected or changed field
     * by field in onActivityResult.
     */
    private DateRange dateRange = null;
    /**
     * Stays null until a period is chosen; while it is null, setDefaultRekening resets etDurasi to
     * the today label.
     */
    private MenuItem2 selectedDurasi;
    AccountInfo selectedRekening;

    /**
     * Accounts offered by the account picker; setDefaultRekening appends the entries built from
     * rekeningData.
     */
    List<AccountInfo> rekeningList = new ArrayList<>();
    /**
     * Raw account items from the presenter; showAccount replaces the contents in place.
     */
    protected ArrayList<AccountListResponse2.AccountItem> rekeningData = new ArrayList<>();

    /**
     * Backing list shared with bulanAdapter, so showBillList refills this same object instead of
     * assigning a new one.
     */
    protected ArrayList<MonthlyStatement> bulanData = new ArrayList<>();

    @Override
    protected void onActivityResult(int aRequestCode, int aResultCode, Intent aIntent) {
        super.onActivityResult(aRequestCode, aResultCode, aIntent);
        // For request 100, success closes this screen. Any other result shows the intent's
        // error_message in a snackbar, and nothing is shown when no intent came back;
        // showBillLocked produces this shape.
        if (aRequestCode == 100) {
            if (aResultCode == Activity.RESULT_OK) {
                finish();
            } else {
                if (aIntent != null) {
                    String errorMessage = aIntent.getStringExtra("error_message");
                    showSnackbar(errorMessage, -2, this, false);
                }
            }
        } else if (aRequestCode == 7) {
            if (aResultCode == Activity.RESULT_OK && aIntent != null) {
                if (aIntent.getIntExtra("start_day", 0) > 0) {
                    dateRange.setStartDay(aIntent.getIntExtra("start_day", 0));
                    dateRange.setStartMonth(aIntent.getIntExtra("start_month", 0));
                    dateRange.setStartYear(aIntent.getIntExtra("start_year", 0));
                }
                if (aIntent.getIntExtra("end_day", 0) > 0) {
                    dateRange.setEndDay(aIntent.getIntExtra("end_day", 0));
                    dateRange.setEndMonth(aIntent.getIntExtra("end_month", 0));
                    dateRange.setEndYear(aIntent.getIntExtra("end_year", 0));
                }
            }

            // Runs for every request-7 result, including a cancel, so the field always shows
            // dateRange; startDate and endDate catch up when submit calls loadDateParams.
            etDurasi.setText(dateRange.getDisplayRange());
        }
    }

    /**
     * false shows the shimmer placeholder and true hides it; skeletonScreen exists only once
     * initSkeleton has run in onCreate.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            skeletonScreen.hide();
        } else {
            skeletonScreen.show();
        }
    }

    @Override
    public void onStartAnimation() {
    }

    @Override
    public void onFinishAnimation() {
    }

    /**
     * The contents are replaced in place because bulanAdapter holds bulanData itself; an empty
     * input leaves an empty list.
     */
    @Override
    public void showBillList(List<MonthlyStatement> bulanList) {
        bulanData.clear();
        bulanData.addAll(bulanList);
        bulanAdapter.notifyDataSetChanged();
    }

    /**
     * Account arrival is what enables submit, undoing the 30% opacity set in onCreate, before the
     * default account is chosen from the new data.
     */
    @Override
    public void showAccount(ArrayList<AccountListResponse2.AccountItem> rekening) {
        rekeningData.clear();
        rekeningData.addAll(rekening);
        btnSubmit.setAlpha(1f);
        btnSubmit.setEnabled(true);
        setDefaultRekening();
    }

    @Override
    public void showInvalidBill(String error) {
        showSnackbar(error, -2, this, false);
    }

    /**
     * Texts found in AppConstants.errorCodes get a bottom dialog with a close button; any other
     * text goes to a snackbar.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage)) {
            GeneralHelper.showBottomDialogWithClose(this, errorMessage);
        } else {
            showSnackbar(errorMessage, -2, this, false);
        }
    }

    @Override
    public void showBillLocked(String errorMessage) {
        // hand the error back to the caller and close this screen
        Intent intent = new Intent();
        intent.putExtra("error_message", errorMessage);
        // RESULT_CANCELED with an error_message extra is the same form that the request-100 branch
        // of onActivityResult reads.
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onRefresh() {

    }

    /**
     * This needs the bound rvMutasi. It creates bulanAdapter and skeletonScreen, which
     * showBillList and setEnabled later use.
     */
    public void initSkeleton() {

        rvMutasi.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));

        rvMutasi.smoothScrollToPosition(0);

        // The month adapter is built over bulanData, the list that showBillList later refills.
        bulanAdapter = new ListBulanMutasiAdapter(bulanData, mutasiAdapter, this);

        // The skeleton stands in for bulanAdapter with one item_skeleton_mutasi row that shimmers
        // over 1200 ms at a 20-degree angle; hide() puts bulanAdapter back.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvMutasi);
        builder.adapter(bulanAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(1);
        builder.load(R.layout.item_skeleton_mutasi);

        // show() starts with the placeholder visible, so the real rows appear only once
        // setEnabled(true) is called.
        skeletonScreen = builder.show();
    }

    /**
     * The other card is hidden at once and the chosen one fades in: hasData false shows cvNoData,
     * and true shows cvData.
     */
    @Override
    public void setBillListVisible(boolean hasData) {
        CardView viewToShow;
        if (!hasData) {
            cvData.setVisibility(View.GONE);
            viewToShow = cvNoData;
        } else {
            cvNoData.setVisibility(View.GONE);
            viewToShow = cvData;
        }
        fadeInView(viewToShow, true, "mutasi");
    }

    /**
     * Only stores the ids; they take effect the next time onClick opens the account picker.
     */
    @Override
    public void onDismissed(List<Integer> data) {
        rekeningIds = data;
    }

    /**
     * The three URLs are set before inquireBill and loadBillData, so those calls run with them
     * configured; if injection left presenter null, every step here is skipped.
     */
    protected void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            presenter.setPaymentUrl(GeneralHelper.getStringSafe(R.string.url_form_mutasi_lima));
            presenter.setInquiryUrl(GeneralHelper.getStringSafe(R.string.url_mutasi_date_range));
            presenter.setBillUrl(GeneralHelper.getStringSafe(R.string.url_rekening));
            presenter.attachView(this);
            presenter.start();
            presenter.inquireBill();
            presenter.setBillCode("");
            presenter.loadBillData();
        }
    }

    /**
     * Launches this screen with request code 100 and finishes the calling activity straight away.
     */
    public static void start(Activity activity, boolean isStartFromPulsa) {
        Intent intentToLaunch = new Intent(activity, MutasiActivity.class);
        activity.startActivityForResult(intentToLaunch, 100);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mutasi);
        ButterKnife.bind(this);

        initPresenter();

        GeneralHelper.setupToolbarDashboard(MutasiActivity.this, toolbar, "Mutasi");

        etDurasi.setOnClickListener(this);
        etRekening.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        // dateRange must exist before loadDateParams, which dereferences it, and before any
        // request-7 result arrives.
        dateRange = DateUtils.getTodayRange();
        loadDateParams();

        initSkeleton();

        // Submit stays dimmed and disabled until showAccount delivers accounts.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);

        // No accounts are loaded yet at this point, so an empty AccountInfo gets selected.
        // showAccount runs this again once the list arrives.
        setDefaultRekening();

    }

    /**
     * Called after each period change and again just before submit, so the request always uses the
     * latest dateRange.
     */
    protected void loadDateParams() {
        startDate = dateRange.getStartDate().replace("-", "");
        endDate = dateRange.getEndDate().replace("-", "");
    }

    /**
     * Selects the first account whose default flag is 1, or else an empty AccountInfo. It also
     * sets the duration text to the today label while no duration has been chosen yet.
     */
    protected void setDefaultRekening() {
        selectedRekening = new AccountInfo();
        // The accounts built from rekeningData are appended to rekeningList, the same list the
        // account picker receives.
        rekeningList.addAll(buildRekeningList());
        for (AccountInfo rekening : rekeningList) {
            if (rekening.getDefaultFlag() == 1) {
                selectedRekening = rekening;
                break;
            }
        }
        // The account string shown here is what submit later sends, with its spaces removed.
        etRekening.setText(selectedRekening.getAccountString());
        if (selectedDurasi == null) {
            etDurasi.setText(GeneralHelper.getStringSafe(R.string.hari_ini));
        }
    }

    /**
     * Maps each AccountItem to an AccountInfo field by field, keeping the order; a null
     * rekeningData gives an empty list.
     */
    private List<AccountInfo> buildRekeningList() {
        List<AccountInfo> accountInfoList = new ArrayList<>();
        if (rekeningData != null) {
            for (int i = 0; i < rekeningData.size(); i++) {
                accountInfoList.add(new AccountInfo(rekeningData.get(i).getAccount(),
                        rekeningData.get(i).getAccountString(),
                        rekeningData.get(i).getName(),
                        rekeningData.get(i).getCurrency(),
                        rekeningData.get(i).getCardNumber(),
                        rekeningData.get(i).getProductType(),
                        rekeningData.get(i).getAccountType(),
                        rekeningData.get(i).getScCode(),
                        rekeningData.get(i).getDefault()));
            }
        }
        return accountInfoList;
    }

    /**
     * Replaces the current selection with the picker's choice and shows its account string, which
     * is the value submit reads.
     */
    @Override
    public void onBankChosen(AccountInfo selectedRekening) {
        this.selectedRekening = selectedRekening;
        etRekening.setText(selectedRekening.getAccountString());
    }

    /**
     * The chosen subtitle is tested against each label, with contains for the four presets and
     * equals for the custom label; when several tests match, the last one decides dateRange. The
     * custom label opens the date picker instead of setting a range here.
     */
    @Override
    public void onOptionSelected(int index, MenuItem2 selectedObject) {
        selectedDurasi = selectedObject;
        if (selectedDurasi.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.minggu_ini))) {
            dateRange = DateUtils.getWeekToDateRange();
        }

        if (selectedDurasi.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.bulan_ini))) {
            dateRange = DateUtils.getMonthToDateRange();
        }

        if (selectedDurasi.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.kemarin))) {
            dateRange = DateUtils.getYesterdayRange();
        }

        if (selectedDurasi.getSubtitle().contains(GeneralHelper.getStringSafe(R.string.hari_ini))) {
            dateRange = DateUtils.getTodayRange();
        }

        if (selectedDurasi.getSubtitle().equals(GeneralHelper.getStringSafe(R.string.pilih_sendiri))) {
            PilihTanggalMutasiActivity.start(this);
        }

        // The field shows the option's label, and loadDateParams refreshes the date strings; a
        // custom range arrives later through onActivityResult and is picked up on submit.
        etDurasi.setText(selectedDurasi.getSubtitle());
        loadDateParams();
    }

    /**
     * Builds the five period choices in a fixed order, using the same string resources that
     * onOptionSelected compares against.
     */
    private List<MenuItem2> buildDurasiOptions() {
        List<MenuItem2> durasiOptions = new ArrayList<>();
        durasiOptions.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.hari_ini), "", ""));
        durasiOptions.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.kemarin), "", ""));
        durasiOptions.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.minggu_ini), "", ""));
        durasiOptions.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.bulan_ini), "", ""));
        durasiOptions.add(new MenuItem2(0, GeneralHelper.getStringSafe(R.string.pilih_sendiri), "", ""));
        return durasiOptions;
    }

    @Override
    public void onClick(View v) {
        // ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            // The date strings are refreshed first, so a range set by onActivityResult is included
            // in the request.
            case R.id.btnSubmit:
                loadDateParams();
                // The account number is the visible etRekening text with every space removed.
                AccountPeriodRequest request = new AccountPeriodRequest(
                        etRekening.getText().toString().replace(" ", ""), startDate, endDate);
                presenter.requestBillPayment(request);
                break;
            // Opens the period chooser with this activity as the listener, which leads to
            // onOptionSelected.
            case R.id.etDurasi:
                PilihanGeneralFragment pilihFrekuensiDialogFragment = new PilihanGeneralFragment(buildDurasiOptions(), this);
                pilihFrekuensiDialogFragment.show(getSupportFragmentManager(), "");
                break;
            case R.id.etRekening:
                // The count goes up before the check below, so it also counts clicks that end in
                // the toast.
                rekeningClickCount += 1;
                if (rekeningData == null) {
                    GeneralHelper.showToast(MutasiActivity.this, "Anda Tidak Memiliki List rekening");
                    return;
                }
                // The picker gets the shared rekeningList, the click count and the ids last stored
                // by onDismissed; its choice comes back through onBankChosen.
                ListRekeningFragment rekeningFragment = new ListRekeningFragment(rekeningList, this, rekeningClickCount, rekeningIds);
                rekeningFragment.show(getSupportFragmentManager(), "");
                break;
        }
    }
}
