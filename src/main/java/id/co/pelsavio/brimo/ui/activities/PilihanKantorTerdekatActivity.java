/*
 * Shows nearby bank offices as a list and a map, with a text search. The device position from
 * LocationTracker is kept as strings that buildNearbyRequest and buildSearchRequest read, so
 * loadLocation runs before each request the activity sends to the presenter. The presenter answers
 * through the NearbyView callbacks: showLocations refills the list shared with the adapter, hides
 * the loading skeleton and swaps in a map fragment built from that list, while showEmptyState and
 * onError handle no results and failure. Adapter callbacks either open Google Maps or pass the
 * chosen office to a LocationSelectListener.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.NearbyLocationAdapter;
import id.co.pelsavio.brimo.contract.presenter.payment.PresenterContract;
import id.co.pelsavio.brimo.contract.view.payment.NearbyView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.LocationTracker;
import id.co.pelsavio.brimo.data.BranchOffice;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.OfficeResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.NearbyOfficeMapFragment;

import java.util.ArrayList;
import java.util.List;

public class PilihanKantorTerdekatActivity extends BaseActivity implements NearbyView, NearbyLocationAdapter.NearbyLocationListener {

    @Bind(R.id.tb_toolbar)
    Toolbar toolbar;

    @Bind(R.id.searchview_pilihatm)
    SearchView searchviewDigitalsaving;

    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    @Bind(R.id.tv_terdekat)
    TextView lokasiTerdekat;
    @Bind(R.id.nestedScrollView)
    CardView cardView;
    @Bind(R.id.tv_data_tidak_ditemukan)
    TextView tv_error;

    /**
     * Supplied by the injection in initPresenter rather than constructed here.
     */
    PresenterContract<NearbyView> presenter;
    private NearbyLocationAdapter adapter;
    private LocationTracker locationProvider;
    /**
     * Kept as strings because both request constructors take them that way, and null until
     * LocationTracker first reports a position.
     */
    private String latitude;
    private String longitude;
    private String searchQuery;
    private LocationSearchRequest searchRequest;
    private BottomSheetBehavior bottomSheet;
    /**
     * A single list instance shared by the adapter and the map fragment, which showLocations
     * refills in place instead of replacing.
     */
    private List<BranchOffice> locations = new ArrayList<>();
    private LocationSelectListener listener;
    private int radius;
    private SkeletonScreen skeletonLoader;

    /**
     * Starting instance that onCreate passes selectedLocation to; showLocations replaces it with a
     * fragment built from the results.
     */
    private NearbyOfficeMapFragment mapFragment = new NearbyOfficeMapFragment();

    public static void start(Activity activity) {
        Intent i = new Intent(activity, PilihanKantorTerdekatActivity.class);
        // Request code 108 lets the caller pick out this screen's result in onActivityResult;
        // onError returns RESULT_CANCELED with an error_message extra.
        activity.startActivityForResult(i, 108);
    }

    private void loadLocation() {
        // A new tracker is made on each call, so every request gets a fresh reading. With no
        // position available, the settings prompt is shown and latitude and longitude keep their
        // previous values.
        locationProvider = new LocationTracker(this);

        if (locationProvider.canGetLocation()) {
            latitude = String.valueOf(locationProvider.getLatitude());
            longitude = String.valueOf(locationProvider.getLongitude());
        } else {
            locationProvider.showSettingsAlert();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lokasit_atm);
        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "Lokasi Kantor BRI");
        lokasiTerdekat.setText("Lokasi Kantor BRI Terdekat");
        // loadLocation must fill latitude and longitude before initPresenter builds the first
        // nearby request from them.
        loadLocation();
        initPresenter();

        setupSearchView();

        // Fills the container with a map fragment that has no results until showLocations replaces
        // it.
        FragmentTransaction fragmentTransactionss = getSupportFragmentManager().beginTransaction();
        fragmentTransactionss.replace(R.id.container, new NearbyOfficeMapFragment());
        fragmentTransactionss.commit();

        mapFragment.onOfficeItemClicked(selectedLocation);
        // The adapter holds the shared locations list, so the list that showLocations clears and
        // refills is what the adapter displays.
        adapter = new NearbyLocationAdapter(locations, getApplicationContext(), this);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        // The shimmer placeholder built from item_skeleton_default_search, with angle 20 and
        // duration 1200, covers the list until showLocations calls hide.
        RecyclerViewSkeletonScreen.Builder skeletonScreenBuilder = Skeleton.bind(recyclerView);
        skeletonScreenBuilder.adapter(adapter);
        skeletonScreenBuilder.shimmer(true);
        skeletonScreenBuilder.angle(20);
        skeletonScreenBuilder.frozen(false);
        skeletonScreenBuilder.duration(1200);
        skeletonScreenBuilder.load(R.layout.item_skeleton_default_search);
        skeletonLoader = skeletonScreenBuilder.show();

        // BottomSheetBehavior.from needs cardView to sit in a CoordinatorLayout with that
        // behaviour. Tapping cardView expands the sheet and tapping the list collapses it.
        bottomSheet = BottomSheetBehavior.from(cardView);
        cardView.setOnClickListener(this::expandBottomSheet);
        recyclerView.setOnClickListener(this::collapseBottomSheet);
    }
    private void expandBottomSheet(View view)
    {
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    private void collapseBottomSheet(View view)
    {
        bottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    private void setupSearchView() {
        // Links the SearchView to this activity's searchable configuration, and MAX_VALUE lets the
        // view take all available width.
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        searchviewDigitalsaving.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchviewDigitalsaving.setMaxWidth(Integer.MAX_VALUE);
        searchviewDigitalsaving.setQueryHint("Cari Lokasi Kantor BRI");

        searchviewDigitalsaving.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Searches offices for a non-empty query
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (s.length() >= 1) {
                    searchQuery = s;
                    // Fresh coordinates are read before the request is built, so the search runs
                    // around the current position.
                    loadLocation();
                    presenter.searchLocations(buildSearchRequest());
                }
                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            // Reloads the nearby offices once the query is cleared
            @Override
            public boolean onQueryTextChange(String newText) {
                if (newText.length() == 0) {
                    loadLocation();
                    presenter.loadNearbyLocations(buildNearbyRequest());
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every return to the foreground, attaching the view and
        // setting both URLs again before start.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setNearbyUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_cabang_terdekat));
            presenter.setSearchUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_cabang_pencarian));
            presenter.start();
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog; any other
        // message goes to an indefinite snackbar that stays until dismissed.
        boolean inArray = GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage);
        if (inArray){
            GeneralHelper.showBottomDialogWithClose(this, errorMessage);
        } else {
            showSnackbar(errorMessage, Snackbar.LENGTH_INDEFINITE,this,false);
        }
    }

    public LocationRequest buildNearbyRequest() {
        return new LocationRequest(latitude, longitude);
    }

    public LocationSearchRequest buildSearchRequest() {
        // Also stored in searchRequest. searchQuery is the last submitted text of at least one
        // character.
        searchRequest = new LocationSearchRequest(latitude, longitude, searchQuery);
        return searchRequest;
    }

    protected void initPresenter() {
        // Injection has to come before the null check because it is what fills presenter. The
        // first nearby request is sent here, before start.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setNearbyUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_cabang_terdekat));
            presenter.setSearchUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_cabang_pencarian));
            presenter.loadNearbyLocations(buildNearbyRequest());
            presenter.start();
        }
    }

    @Override
    public void openDirections(Class destinationClass, List<BranchOffice> locations, int position) {
        // destinationClass is ignored; the list and index go to the listener registered through
        // setListener.
        listener.onLocationSelected(locations, position);
    }

    @Override
    public void openDetails(Class destinationClass, List<BranchOffice> locations, int position) {
        // The place URL joins the office's coordinates with a comma. For example, latitude -6.2
        // and longitude 106.8 give .../maps/place/-6.2,106.8. setClassName addresses the intent
        // straight to the Google Maps component.
        String mapsUrl = "https://www.google.com/maps/place/" +  locations.get(position).getLatitude() + "," + locations.get(position).getLongitude();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapsUrl));
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    public void setListener(LocationSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void showLocations(OfficeResponse locationResponse) {
        tv_error.setVisibility(View.GONE);
        lokasiTerdekat.setVisibility(View.VISIBLE);
        skeletonLoader.hide();
        // Clearing before addAll makes a search result replace the previous nearby list instead of
        // being appended to it.
        locations.clear();
        locations.addAll(locationResponse.getOffice());
        adapter.setItems(locations);
        adapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        lokasiTerdekat.setText("Lokasi Kantor BRI Terdekat");

        if (locations != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Each result set gets a new map fragment, built from the same list with radius and
            // true, which replaces the old one under the tag MapFragment.
            mapFragment = new NearbyOfficeMapFragment(locations,radius, true);
            transaction.replace(R.id.container, mapFragment, "MapFragment");
            transaction.commit();
        }
        setupSearchView();
    }

    @Override
    public void onError(String errorMessage) {
        Intent i = new Intent();
        i.putExtra("error_message", errorMessage);
        setResult(Activity.RESULT_CANCELED, i);
        finish();
    }

    @Override
    public void showLocationsList(OfficeResponse locationResponse) {
        // Both result callbacks render the same way through showLocations.
        showLocations(locationResponse);
    }

    @Override
    public void openFastMenu(String messageError) {
        // Security data is cleared before FastMenuActivity opens with the error message.
        clearSecurityData();
        FastMenuActivity.launchWithError(this, messageError);
    }

    @Override
    public void showEmptyState(String msg) {
        // Only visibility changes here; msg is not shown and the adapter keeps its previous items.
        recyclerView.setVisibility(View.GONE);
        tv_error.setVisibility(View.VISIBLE);
        lokasiTerdekat.setVisibility(View.GONE);
    }

    /**
     * Receives the office chosen through openDirections, and has to be registered with setListener
     * before that callback fires.
     */
    public interface LocationSelectListener {
        void onLocationSelected(List<BranchOffice> locations, int position);
    }

    /**
     * Field initialisers run at construction, so this null value is what onCreate passes to
     * mapFragment.
     */
    private BranchOffice selectedLocation = null;

}
