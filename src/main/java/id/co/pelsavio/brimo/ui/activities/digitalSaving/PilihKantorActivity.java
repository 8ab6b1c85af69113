/*
 * Lets the user pick a branch office for the digital saving flow. onCreate reads the device
 * location and, if there is a fix, asks the presenter for offices near it; a submitted search
 * query sends the coordinates together with the query text. Results arrive either through
 * showOffices, which hides the shimmer and refills the adapter, or through onEmpty, which swaps
 * the list for the tvDataTidakDitemukan text. The adapter's openDirections callback saves two
 * checkpoint receipts, and onCheckPointSaved then opens RegDocDSActivity. openDetails opens the
 * office's coordinates in the Google Maps app.
 */
package id.co.pelsavio.brimo.ui.activities.digitalSaving;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.core.content.res.ResourcesCompat;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.OfficeLocationAdapter;
import id.co.pelsavio.brimo.contract.presenter.digitalsaving.ActionSubmitContract;
import id.co.pelsavio.brimo.contract.view.digitalsaving.ActionSubmitView;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.BranchOfficeResponse;
import id.co.pelsavio.brimo.data.form.Receipt;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.LocationTracker;

import java.util.ArrayList;
import java.util.List;

public class PilihKantorActivity extends BaseCheckPointActivity implements ActionSubmitView,
        OfficeLocationAdapter.OfficeLocationListener {

    @Bind(R.id.searchview_digitalsaving)
    SearchView searchviewDigitalsaving;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_data_tidak_ditemukan)
    TextView tvDataTidakDitemukan;

    /**
     * latitude and longitude stay null until requestLocation gets a fix, and searchQuery holds the
     * last submitted text; the request objects below read all three.
     */
    private String latitude, longitude, searchQuery;
    private SkeletonScreen shimmer;
    private OfficeLocationAdapter adapter;
    /**
     * showOffices replaces this whole list, and the adapter callbacks index the item lists they
     * pass back by position.
     */
    private List<BranchOfficeResponse.BranchOffice> offices = new ArrayList<>();

    ActionSubmitContract<ActionSubmitView> presenter;

    /**
     * Builds the two Receipt entries for presenter.saveCheckPoint: the chosen office's branch code
     * under "kode_uker_ds", and "check_point_class_ds" set to "1". For example, a tap at position
     * 2 reads item.get(2).getBranchCode(). position must be a valid index into item, or get throws
     * IndexOutOfBoundsException.
     */
    private List<Receipt> createCheckPointParams(List<BranchOfficeResponse.BranchOffice> item, int position) {
        List<Receipt> mReceipt = new ArrayList<>();
        mReceipt.add(new Receipt("kode_uker_ds", item.get(position).getBranchCode()
                , "digital_saving", "PilihKantorActivity", ""));
        mReceipt.add(new Receipt("check_point_class_ds", String.valueOf(1)
                , "digital_saving", "InfoDokumenActivity", ""));
        return mReceipt;
    }

    /**
     * Hides the list and shows the not-found text; createSearchRequest turns this back before each
     * new search.
     */
    private void showEmptyState() {
        tvDataTidakDitemukan.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * The tracker's doubles are stored as strings, so -6.2 becomes "-6.2". Without a fix only the
     * tracker's settings alert appears and no office request is sent, so later searches carry null
     * coordinates.
     */
    private void requestLocation() {
        LocationTracker mTracker = new LocationTracker(this);
        if (mTracker.canGetLocation()) {
            latitude = String.valueOf(mTracker.getLatitude());
            longitude = String.valueOf(mTracker.getLongitude());
            Log.d("TAG", "inLatitude: " + latitude);
            Log.d("TAG", "inLongitude: " + longitude);
            presenter.getOfficeByLocation(currentLocation());
        } else {
            mTracker.showSettingsAlert();
        }
    }

    public static void start(Activity activity) {
        Intent starter = new Intent(activity, PilihKantorActivity.class);
        activity.startActivity(starter);
    }

    /**
     * SearchableInfo is set only when the search service is available, but the query listener is
     * attached either way.
     */
    private void setupSearchView() {
        SearchManager searchManager = (SearchManager) this.getSystemService(Context.SEARCH_SERVICE);
        if (searchManager != null) {
            searchviewDigitalsaving.setSearchableInfo(
                    searchManager.getSearchableInfo(getComponentName()));
        }

        // set maximum width to span entire container
        searchviewDigitalsaving.setMaxWidth(Integer.MAX_VALUE);

        // listener looks for a submit
        searchviewDigitalsaving.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                shimmer.show();
                searchQuery = query;
                presenter.searchOffice(createSearchRequest());
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    @Override
    public void showOffices(BranchOfficeResponse response) {
        shimmer.hide();
        offices = response.getOffice();
        adapter.setItems(offices);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onMessage(String message) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_pilih_kantor;
    }

    @Override
    protected void attachPresenter() {
        getAppComponent().injectPilihKantor(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlOwnLocation(GeneralHelper.getStringSafe(R.string.url_lokasi_sendiri));
            presenter.setUrlSearchLocation(GeneralHelper.getStringSafe(R.string.url_lokasi_pencarian));
            presenter.start();
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_digital);
    }

    /**
     * Wraps the current coordinates, which are both null when no location fix was obtained.
     */
    public LocationRequest currentLocation() {
        return new LocationRequest(latitude, longitude);
    }

    /**
     * Besides building the request, it shows the list and hides the not-found text, so an earlier
     * onEmpty doesn't keep the new results hidden.
     */
    public LocationSearchRequest createSearchRequest() {
        Log.d("TAG", "inLatitude: " + latitude);
        Log.d("TAG", "inLongitude: " + longitude);
        LocationSearchRequest request = new LocationSearchRequest(latitude, longitude, searchQuery);
        recyclerView.setVisibility(View.VISIBLE);
        tvDataTidakDitemukan.setVisibility(View.GONE);
        return request;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        requestLocation();
        setupSearchView();

        // search_src_text is the SearchView's own EditText, found inside searchviewDigitalsaving
        // so its hint colour, font and 14sp text size can be set.
        EditText searchPlate = searchviewDigitalsaving.findViewById(R.id.search_src_text);
        searchPlate.setHintTextColor(getResources().getColor(R.color.black3));
        searchPlate.setTypeface(ResourcesCompat.getFont(this, R.font.avenir_next_medium));
        searchPlate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

        adapter = new OfficeLocationAdapter(offices, getApplicationContext(), this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The skeleton is shown at once over the same adapter; showOffices hides it and each
        // submitted search shows it again.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(10);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_pilih_kantor);
        shimmer = builder.show();
    }

    @Override
    public void openDirections(Class classFrom, List<BranchOfficeResponse.BranchOffice> item, int position) {
        presenter.saveCheckPoint(createCheckPointParams(item, position));
    }

    @Override
    public void onEmpty() {
        showEmptyState();
    }

    @Override
    public void openDetails(Class classFrom, List<BranchOfficeResponse.BranchOffice> item, int position) {
        String url = "https://www.google.com/maps/place/" + item.get(position).getLatitude()
                + "," + item.get(position).getLongitude();
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    @Override
    public void onCheckPointSaved() {
        RegDocDSActivity.open(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the base class tears down.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // On every resume this sets the view and both URLs again and calls start, so the presenter
        // is wired to this screen again after coming back from another one.
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlOwnLocation(GeneralHelper.getStringSafe(R.string.url_lokasi_sendiri));
            presenter.setUrlSearchLocation(GeneralHelper.getStringSafe(R.string.url_lokasi_pencarian));
            presenter.start();
        }
    }
}
