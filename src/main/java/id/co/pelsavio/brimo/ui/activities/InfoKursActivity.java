/*
 * Displays currency exchange rates. onCreate binds the views, injects and starts the presenter
 * with the rates URL resource, then covers the recycler with a shimmering placeholder. The
 * presenter hands the loaded response to onItemSelected, which writes the update time into the
 * header and swaps in a vertical list with a fresh adapter. On failure showErrorMessage ends the
 * screen with RESULT_CANCELED and the message under "error_message", and tapping the full-info row
 * opens a web page.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.ListKursAdapter;
import id.co.pelsavio.brimo.contract.presenter.infokurs.InfoKursPresenter;
import id.co.pelsavio.brimo.ui.callback.item.ItemListener;
import id.co.pelsavio.brimo.model.CurrencyRate;
import id.co.pelsavio.brimo.model.KursResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class InfoKursActivity extends BaseActivity implements ItemListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_update)
    TextView tvUpdate;
    @Bind(R.id.rv_kurs)
    RecyclerView rvKurs;
    @Bind(R.id.info_lengkap)
    LinearLayout infoLengkap;

    private ListKursAdapter adapter;
    /**
     * Kept across responses: when parsing fails it keeps its earlier value, so the header is only
     * written once some timestamp has parsed.
     */
    Date updateDate = null;
    protected String errorMessage = "";

    /**
     * Set only by onItemSelected; null before the first response.
     */
    private List<CurrencyRate> kursList;

    @Inject
    InfoKursPresenter<ItemListener> presenter;

    /**
     * Nothing is requested when injection supplied no presenter; the activity is attached as the
     * listener before start and fetchDetails, so the fetched result has somewhere to go.
     */
    private void initPresenter() {
        getAppComponent().inject(this);
        if(presenter != null){
            presenter.setView(this);
            presenter.start();
            presenter.showInfo(GeneralHelper.getStringSafe(R.string.url_info_kurs));
            presenter.fetchDetails();
        }
    }

    /**
     * Request code 108 lets the caller recognise this screen's result, which is RESULT_CANCELED
     * plus "error_message" when loading fails.
     */
    public static void launch(Activity activity){
        activity.startActivityForResult(new Intent(activity, InfoKursActivity.class), 108);
    }

    @Override
    public void showErrorMessage(String message) {
        errorMessage = message;
        Intent intent = new Intent();
        intent.putExtra("error_message", errorMessage);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    public void setupRecycler(){
        // Span count 1 with horizontal orientation lays the placeholder items out in a single row.
        rvKurs.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        adapter = new ListKursAdapter(kursList, this);

        // Loading placeholder shown until the rates arrive
        Skeleton.bind(rvKurs)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(3)
                .load(R.layout.item_skeleton_kurs)
                .show();
    }

    @Override
    public void onItemSelected(KursResponse response) {
        kursList = response.getKurs();

        String update = response.getUpdated();
        // The pattern carries no zone, so the text is read in the device's default zone and
        // written back in that same zone; the "WIB" suffix is fixed text. A value ending in
        // T14:05:30 shows its time as 14:05, with day, month and year reordered to dd/MM/yyyy.
        SimpleDateFormat formatDate = new SimpleDateFormat( "yyyy-MM-dd'T'HH:mm:ss" );

        try {
            updateDate = formatDate.parse(update);
        } catch (ParseException e) {
            if(!GeneralHelper.isDebugMode()) {
                Log.e("InfoKursActivity", "ParseException:", e);
            }
        }
        if (updateDate != null) {
            SimpleDateFormat targetDate = new SimpleDateFormat( "dd/MM/yyyy HH:mm" );
            String date = targetDate.format(updateDate);

            tvUpdate.setText("Pembaharuan terakhir "+date+" WIB");
        }

        // The loading layout was a horizontal grid; the loaded rates are shown as a vertical list
        // instead.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvKurs.setLayoutManager(layoutManager);

        adapter = new ListKursAdapter(kursList, this);
        // Setting the real adapter replaces the placeholder adapter that Skeleton installed, which
        // is what removes the shimmer.
        rvKurs.setAdapter(adapter);
        rvKurs.scrollToPosition(adapter.getScrollPosition());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_kurs);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Info Kurs");

        initPresenter();
        setupRecycler();

        // Opens the full rates page through ACTION_VIEW, so whichever installed app handles the
        // link shows it.
        infoLengkap.setOnClickListener(v -> {
            Uri uri = Uri.parse(
                    "https://bank.example/web/guest/kurs-detail"
            );
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        });
    }
}
