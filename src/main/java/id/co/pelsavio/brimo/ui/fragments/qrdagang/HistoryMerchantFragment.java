/*
 * Shows a merchant history screen. onCreateView binds the views, titles the toolbar, fills a
 * vertical list with three fixed date-and-amount rows and wires clicks. Tapping the duration field
 * opens SetCalendarActivity with request code 3. onActivityResult turns the returned start day,
 * month and year into a DateRange and writes its start text into that field. All clicks share a
 * one-second debounce through lastClickTime.
 */
package id.co.pelsavio.brimo.ui.fragments.qrdagang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListBulanHistoryAdapter;
import id.co.pelsavio.brimo.data.DateRange;
import id.co.pelsavio.brimo.model.TransactionHistory;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.fragments.BaseFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class HistoryMerchantFragment extends BaseFragment implements View.OnClickListener {
    private long lastClickTime = 0;

    private SkeletonScreen skeletonLoader;

    @Bind(R.id.toolbar)
    Toolbar toolbar;

    @Bind(R.id.rv_riwayat)
    RecyclerView rvHistory;

    @Bind(R.id.etDurasi)
    EditText etDurasi;

    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    protected ListBulanHistoryAdapter historyAdapter;

    private DateRange selectedDate = null;

    /**
     * Builds a fresh list of three hard-coded history rows; the third constructor argument is null
     * for each.
     */
    private List<TransactionHistory> buildDummyHistory() {
        List<TransactionHistory> historyList = new ArrayList<>();
        historyList.add(new TransactionHistory("03 Sept 2020", "Rp 7.500.000", null));
        historyList.add(new TransactionHistory("04 Sept 2020", "Rp 6.900.000", null));
        historyList.add(new TransactionHistory("05 Sept 2020", "Rp 10.500.000", null));

        return historyList;
    }

    public void setupRecyclerView() {
        rvHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvHistory.smoothScrollToPosition(0);
        historyAdapter = new ListBulanHistoryAdapter(buildDummyHistory(), null);

        //Init skeleton
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvHistory);
        // The real adapter goes to the skeleton builder, which shows one shimmering row from
        // item_skeleton_mutasi at a 20-degree angle over a 1200 ms cycle.
        builder.adapter(historyAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(1);
        builder.load(R.layout.item_skeleton_mutasi);
        skeletonLoader = builder.show();
    }

    /**
     * Stores the range and shows its start text; data must not be null and etDurasi must already
     * be bound, or a NullPointerException follows.
     */
    public void setSelectedDate(DateRange data) {
        selectedDate = data;
        etDurasi.setText(data.getStartDateText());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 3 matches the request code used in onClick; other codes, cancelled results and null
        // Intents are ignored.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Missing extras default to 0, so a result without start_month yields month 0; end
                // values are never read.
                DateRange start = new DateRange(
                        data.getIntExtra("start_day", 0),
                        data.getIntExtra("start_month", 0),
                        data.getIntExtra("start_year", 0)
                );

                selectedDate = start;
                setSelectedDate(start);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Debounce: with lastClickTime at 5000 ms, a click at 5600 ms returns without moving the
        // timestamp, so a click at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        // Only etDurasi opens the picker; btnSubmit, which shares this listener, just passes the
        // debounce and updates lastClickTime.
        if (view.getId() == R.id.etDurasi) {
            Intent intent = new Intent(getActivity(), SetCalendarActivity.class);
            intent.putExtra("pick_date", false);
            startActivityForResult(intent, 3);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_merchant, container, false);
        // Binding must come first, because the toolbar, list and button fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this, view);

        toolbar.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(getActivity(), toolbar, "Riwayat");

        setupRecyclerView();
        // setupRecyclerView must run before this, since it is what assigns skeletonLoader.
        skeletonLoader.hide();

        etDurasi.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        return view;
    }
}
