/*
 * Shows ATM locations as a list and a map, and lets the user search them by keyword. onCreate
 * reads the device position, injects and starts the presenter, which requests nearby ATMs at once.
 * It also puts an empty map in the container and shows a shimmer skeleton over the list. The
 * presenter answers through the AtmView callbacks: onAtmsLoaded and onAtmsRefreshed refill the
 * shared atmList, update the adapter and replace the map with one built from that list, while
 * showEmptyState swaps the list for a not-found text. Submitting a query sends a keyword search,
 * and clearing it reloads nearby ATMs.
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.NearbyLocationAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.LocationTracker;
import id.co.pelsavio.brimo.data.BranchOffice;
import id.co.pelsavio.brimo.data.model.LocationRequest;
import id.co.pelsavio.brimo.data.model.LocationSearchRequest;
import id.co.pelsavio.brimo.model.AtmResponse;
import id.co.pelsavio.brimo.contract.presenter.payment.AtmPresenter;
import id.co.pelsavio.brimo.contract.view.payment.AtmView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.AtmMapFragment;

import java.util.ArrayList;
import java.util.List;

public class PilihAtmActivity extends BaseActivity implements AtmView,NearbyLocationAdapter.NearbyLocationListener{

    private LocationTracker locationHelper;

    /**
     * These are set only by loadLocation when a position is available; otherwise they keep their
     * earlier value, which is null on first use, and requests are built with them as they are.
     */
    private String longitude;
    private String latitude;

    private String keyword;
    /**
     * Never assigned in this class, so every AtmMapFragment built here receives 0.
     */
    private int radius;
    /**
     * This one list instance is passed to the adapter and to each new map fragment; the load
     * callbacks clear it and refill it in place instead of replacing it.
     */
    private List<BranchOffice> atmList = new ArrayList<>();

    private LocationSearchRequest searchRequest;
    private AtmMapFragment mapFragment = new AtmMapFragment();

    /**
     * Created in onCreate and hidden only in onAtmsLoaded; onAtmsRefreshed leaves it as it is.
     */
    private SkeletonScreen skeletonScreen;

    private NearbyLocationAdapter atmAdapter;
    /**
     * Assigned only through setListener, and openDirections calls it, so it must be set before a
     * directions action happens.
     */
    private AtmListener listener;


    @Bind(R.id.searchview_pilihatm)
    SearchView searchviewDigitalsaving;
    @Bind(R.id.tb_toolbar) Toolbar toolbar;
    @Bind(R.id.recycler_view) RecyclerView recyclerView;
    @Bind(R.id.tv_data_tidak_ditemukan)
    TextView tv_error;
@Bind(R.id.tv_terdekat)
TextView lokasiTerdekat;

    AtmPresenter<AtmView> presenter;


    /**
     * Creates a new tracker on each call. When no position can be read, the coordinates stay
     * unchanged and the tracker's settings prompt is shown, so the request that follows uses the
     * previous values or null.
     */
    private void loadLocation() {
        locationHelper = new LocationTracker(this);

        if (locationHelper.canGetLocation()) {
            latitude = String.valueOf(locationHelper.getLatitude());
            longitude = String.valueOf(locationHelper.getLongitude());
        } else {
            locationHelper.showSettingsAlert();
        }
    }

    /**
     * Request code 108 tags this screen's result for the caller; finishWithError returns
     * RESULT_CANCELED with an "error_message" extra.
     */
    public static void start(Activity activity){
        Intent returnIntent = new Intent(activity, PilihAtmActivity.class);
        activity.startActivityForResult(returnIntent, 108);
    }

    private void setupSearchView() {
        // The search configuration is looked up for this activity's own component.
        // Integer.MAX_VALUE removes the default width limit of the expanded view.
        SearchManager searchManager = (SearchManager)
                getSystemService( Context.SEARCH_SERVICE);
        searchviewDigitalsaving.setSearchableInfo(
                searchManager.getSearchableInfo(getComponentName()));
        searchviewDigitalsaving.setMaxWidth( Integer.MAX_VALUE);
        // setupSearchView also runs after every load and refresh, each time replacing this
        // listener with an identical one.
        searchviewDigitalsaving.setOnQueryTextListener( new SearchView.OnQueryTextListener() {


            @Override
            public boolean onQueryTextSubmit(String newText) {

                if (newText.length() >= 1) {
               keyword = newText;

                    loadLocation();
                    presenter.searchAtms(buildKeywordRequest());
                }

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if(newText.length()==0){

                    loadLocation();
                    presenter.loadNearbyAtms(buildLocationRequest());
                }

                return false;
            }
        } );
    }

    @Override
    public void showErrorMessage(String msg) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, msg)) {
            GeneralHelper.showBottomDialogWithClose(this, msg);
        } else {
            showSnackbar(msg, -2, this, false);
        }
    }

    @Override
    public void openDirections(Class clazz, List<BranchOffice> listAtm, int position) {
        listener.onAtmSelected(listAtm, position);
    }

    public void setListener (AtmListener atmListener) {

        this.listener = atmListener;
    }

    @Override
    public void openDetails(Class clazz, List<BranchOffice> listAtm, int position) {

        String lat = listAtm.get(position).getLatitude();
        String lon = listAtm.get(position).getLongitude();
        String query = "https://www.google.com/maps/place/" + lat + "," + lon;
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,Uri.parse(query));
                intent.setClassName("com.google.android.apps.maps","com.google.android.maps.MapsActivity");
        startActivity(intent);

    }

    @Override
    public void finishWithError(String errorMessage) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("error_message", errorMessage);
        // The caller reads the text from "error_message".
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public void openFastMenu(String errorMessage) {
        clearSecurityData();
        FastMenuActivity.launchWithError(this, errorMessage);

    }



    /**
     * Stores the request in searchRequest as well as returning it, built from whatever coordinates
     * and keyword are current.
     */
    public LocationSearchRequest buildKeywordRequest() {
        this.searchRequest = new LocationSearchRequest(latitude, longitude,keyword);
        return this.searchRequest;
    }

    public LocationRequest buildLocationRequest() {
        return new LocationRequest(latitude, longitude);
    }

    @Override
    public void onAtmsLoaded(AtmResponse atmResponse) {
        tv_error.setVisibility(View.GONE);
        lokasiTerdekat.setVisibility(View.VISIBLE);
        skeletonScreen.hide();

        atmList.clear();
        atmList.addAll(atmResponse.getAtm());
        atmAdapter.setItems(atmList);
        atmAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        lokasiTerdekat.setText("Lokasi ATM Terdekat");
        if(atmList!=null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            mapFragment = new AtmMapFragment(atmList, radius, true);
            ft.replace(R.id.container,mapFragment ,"MapFragment");
            ft.commit();

        }
        setupSearchView();

    }

    @Override
    public void onAtmsRefreshed(AtmResponse atmResponse) {
        atmList.clear();
        tv_error.setVisibility(View.GONE);
        lokasiTerdekat.setVisibility(View.VISIBLE);
        atmList.addAll(atmResponse.getAtm());
        atmAdapter.setItems(atmList);
        atmAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        lokasiTerdekat.setText("Lokasi ATM Terdekat");
        if(atmList!=null){
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            mapFragment = new AtmMapFragment(atmList, radius, true);
            ft.replace(R.id.container,mapFragment ,"MapFragment");
            ft.commit();

        }
        setupSearchView();
    }


    @Override
    public void showEmptyState(String msg) {

        recyclerView.setVisibility(View.GONE);
        tv_error.setVisibility(View.VISIBLE);
        lokasiTerdekat.setVisibility(View.GONE);
    }
    /**
     * Injection fills presenter, and if it stays null nothing is loaded. Both URLs are set before
     * loadNearbyAtms, which is issued before start().
     */
    protected void startPresenter() {
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setNearbyUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_atm_terdekat));
            presenter.setSearchUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_atm_pencarian));
            presenter.loadNearbyAtms(buildLocationRequest());
            presenter.start();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lokasit_atm);
        ButterKnife.bind(this);
        GeneralHelper.setToolbar(this,toolbar,"Lokasi ATM");
        lokasiTerdekat.setText("Lokasi ATM Terdekat");
        //load location
        loadLocation();
        // loadLocation has to run first because startPresenter builds the nearby request from
        // latitude and longitude.
        startPresenter();
        setupSearchView();

        // This empty map fills the container until the first result replaces it with one built
        // from atmList.
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, new AtmMapFragment());
        ft.commit();

        // The adapter works on the same atmList that the load callbacks refill.
        atmAdapter = new NearbyLocationAdapter(atmList,getApplicationContext(),this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(atmAdapter);
        // skeleton placeholder shown while the list loads
        com.ethanhua.skeleton.RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(atmAdapter);
        builder.shimmer(true);
            builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_default_search);
        // show() puts placeholder rows from item_skeleton_default_search on the list; hide() in
        // onAtmsLoaded puts back atmAdapter, which was given to the builder.
        skeletonScreen = builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.setNearbyUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_atm_terdekat));
            presenter.setSearchUrl(GeneralHelper.getStringSafe(R.string.url_lokasi_atm_pencarian));
            presenter.start();
        }
    }

    /**
     * openDirections calls this with the full list and the index of the chosen ATM.
     */
    public interface AtmListener {
        void onAtmSelected(List<BranchOffice> atmList, int position);
    }


}
