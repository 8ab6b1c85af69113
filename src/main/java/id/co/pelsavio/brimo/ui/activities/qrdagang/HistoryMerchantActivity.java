/*
 * Shows a list of merchant transaction history for one chosen day, with a total nominal and a date
 * header. onCreate binds the views, sets today's range, builds the list behind a shimmering
 * skeleton and then starts the presenter, which loads today's history at once. Tapping etDurasi
 * opens SetCalendarActivity under request code 3. The picked day comes back through
 * onActivityResult and is stored by showSelectedDate. btnSubmit reloads for that day. The
 * presenter answers with onHistoryLoaded or showEmptyState, and each of these hides the skeleton
 * and toggles the list, date header and no-data text.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListHistoryMerchantAdapter;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.model.TransactionDetail2;
import id.co.pelsavio.brimo.model.TransactionSummary;
import id.co.pelsavio.brimo.contract.presenter.transfer.HistoryPresenter;
import id.co.pelsavio.brimo.contract.view.transfer.HistoryView;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.helper.datetime.DateUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryMerchantActivity extends BaseActivity implements View.OnClickListener,HistoryView {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_riwayat)
    RecyclerView rvHistory;
    @Bind(R.id.etDurasi)
    EditText etDurasi;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Set to today's range in onCreate before initPresenter runs, because initPresenter reads it
     * for the first load.
     */
    private DateRange currentDate;
    @Bind(R.id.no_data_saved)
    TextView tvNodata;
    @Bind(R.id.ll_date)
    LinearLayout llDate;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvnominal)
    TextView tvNominal;

    @Inject
    HistoryPresenter<HistoryView> presenter;

    private SkeletonScreen skeletonLoader;


    /**
     * startDate stays empty until showSelectedDate stores the start of a picked range.
     */
    protected String startDate="",durationText="";
    /**
     * The same list instance the adapter is built on. onHistoryLoaded clears and refills it rather
     * than replacing it, so notifyDataSetChanged is enough to update the rows.
     */
    protected ArrayList<TransactionDetail2> merchantHistory = new ArrayList<>();
    protected ListHistoryMerchantAdapter adapter;


    public void setupHistoryList() {
        rvHistory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvHistory.smoothScrollToPosition(0);
        // The adapter is handed to the skeleton builder instead of being set on rvHistory
        // directly. The skeleton screen shows its placeholder first and restores this adapter when
        // hidden.
        adapter = new ListHistoryMerchantAdapter(merchantHistory, null);
        // skeleton placeholder shown over the list until the history is loaded
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(rvHistory);
        skeletonBuilder.adapter(adapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        // One placeholder row of item_skeleton_mutasi, shimmering at a 20-degree angle over 1200
        // ms.
        skeletonBuilder.count(1);
        skeletonBuilder.load(R.layout.item_skeleton_mutasi);
        // Both presenter callbacks call hide on skeletonLoader, so this must run before
        // initPresenter triggers a load.
        skeletonLoader = skeletonBuilder.show();
    }
    protected void initPresenter() {
        // Injection fills presenter. The null check skips the view attach and the first load if it
        // stays unset.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();

            // The URL from the string resource is set before loadHistory, so the very first
            // request already uses it.
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_history_merchant));
            presenter.loadHistory(currentDate.getStartDate());

        }

    }

    /**
     * Holds the elapsedRealtime of the last accepted click. Zero lets the first click through.
     */
    private long lastClickTime = 0;
    private DateRange selectedDate=null;

    public static void start (Activity act, boolean isRoot) {
        Intent intent = new Intent(act, HistoryMerchantActivity.class);
        act.startActivity(intent);
        // rootDetected is a static on BaseActivity, so it is written for the whole app, not for
        // this instance.
        BaseActivity.rootDetected=isRoot;
    }

    /**
     * Only stores and shows the picked range. Nothing is loaded until btnSubmit is tapped.
     */
    public void showSelectedDate(DateRange date) {
        selectedDate=date;
        durationText =(selectedDate.getStartDateText());
        etDurasi.setText(durationText);

        //tanggal mulainya
        startDate =selectedDate.getStartDate();
    }
    @Override
    public void showEmptyState() {
        // The reverse of onHistoryLoaded: the skeleton is hidden, and the no-data text replaces
        // the list and the date header.
        skeletonLoader.hide();

        //tampilkan background bilaheader tidak muncul
        llDate.setVisibility(View.GONE);
        tvNodata.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);

        // 3 matches the request code used when etDurasi opens the calendar. Any missing extra
        // reads as 0.
        if (requestCode == 3){
            if (resultCode == Activity.RESULT_OK){
                if (data != null){
                    selectedDate=new DateRange(data.getIntExtra("start_day",0),
                            data.getIntExtra("start_month",0),
                            data.getIntExtra("start_year",0));
                    showSelectedDate(selectedDate);
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Debounces both buttons. For example, a click at 5000 ms followed by one at 5600 ms gives
        // a difference of 600, which is under 1000, so the second click is dropped. Dropped clicks
        // do not update lastClickTime, so a burst does not stretch the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Intent i;

        switch (v.getId()){
            case R.id.btnSubmit:
                try {
                    // The text is compared case-insensitively. "Hari ini" reloads with today's
                    // start date, and any other text uses the startDate kept from the last pick.
                    if (etDurasi.getText().toString().equalsIgnoreCase("Hari ini")){
                        presenter.loadHistory(currentDate.getStartDate());
                    }else {
                        presenter.loadHistory(startDate);
                    }

                }catch (Exception e){
                }

                break;
            case R.id.etDurasi:

                i=new Intent(HistoryMerchantActivity.this, SetCalendarActivity.class);
                i.putExtra("pick_date", false);
                startActivityForResult(i,3);
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_merchant);
        // Views must be bound before currentDate, the list and the listeners are set up, since all
        // of these touch bound fields.
        ButterKnife.bind(this);

        currentDate = DateUtils.getTodayRange();

        setupHistoryList();

        etDurasi.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        // Runs after setupHistoryList so that adapter and skeletonLoader exist before any load
        // result arrives.
        initPresenter();

        GeneralHelper.setToolbar(this,toolbar,"Riwayat");

        etDurasi.addTextChangedListener(textWatcher);



    }

    @Override
    public void onHistoryLoaded(TransactionSummary response ) {
        // Replaces the list contents, fills in the total and date, hides the skeleton and undoes
        // every visibility change that showEmptyState makes.
        List<TransactionDetail2> history = response.getTransactions();
        merchantHistory.clear();
        merchantHistory.addAll(history);
        adapter.notifyDataSetChanged();
        tvNominal.setText(response.getTotalNominal());
        tvDate.setText(response.getDateString());
        skeletonLoader.hide();
        llDate.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.VISIBLE);
        tvNodata.setVisibility(View.GONE);
    }
}
