/*
 * Shows branch offices on a map. Once its view exists, it finds or creates a child
 * SupportMapFragment, registers itself as the host activity's location-select listener, reads the
 * device location and requests the map asynchronously. When the map arrives, onMapReady stores it
 * and either marks up to nine offices from the list around the user's position, or marks and flies
 * to the single office at selectedIndex. Later selections from the host go through
 * onLocationSelected, which does nothing until that stored map exists. Every camera move uses the
 * same zoom level.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.data.BranchOffice;
import id.co.pelsavio.brimo.util.LocationTracker;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;

import java.util.List;

public class NearbyOfficeMapFragment extends BaseFragment implements OnMapReadyCallback, PilihanKantorTerdekatActivity.LocationSelectListener {
        private GoogleMap googleMap;

    private LocationTracker locationHelper;
    private Double currentLatitude;
    private Double currentLongitude;
    private Double selectedLatitude;
    private Double selectedLongitude;
    /**
     * Zoom level used for every camera move here, both the jump to the current location and the
     * animation to an office.
     */
    private float zoomLevel = 15.0f;
    /**
     * These choose the onMapReady branch. With the flag true, the list is marked from the start;
     * with it false, only the entry at selectedIndex is marked.
     */
    boolean showAllOffices = true;
    int selectedIndex;
    private SupportMapFragment mapFragment;

    /**
     * Null for an instance built with the no-argument constructor, whose map then shows no offices.
     */
    private List<BranchOffice> officeList;

    public NearbyOfficeMapFragment() {
    }

    public NearbyOfficeMapFragment(List<BranchOffice> officeList, int selectedIndex, boolean allOfficeFlag) {
        this.showAllOffices = allOfficeFlag;
        this.officeList= officeList;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Seeds selectedLatitude and selectedLongitude from the device. When no location is available,
     * the tracker's settings alert is shown and both keep their previous values. onMapReady
     * overwrites them whenever it marks an office.
     */
    private void loadSavedLocation() {
        locationHelper = new LocationTracker(getContext());

        if (locationHelper.canGetLocation()) {
            selectedLatitude = locationHelper.getLatitude();
            selectedLongitude = locationHelper.getLongitude();


        } else {
            locationHelper.showSettingsAlert();
        }

    }

    @Override
    public void onLocationSelected(List<BranchOffice> data, int position) {
        // Before onMapReady there is no map to mark yet.
        if (googleMap == null) return;
        // Coordinates arrive as strings. A null one skips the entry. A non-numeric one makes
        // Double.parseDouble throw NumberFormatException, which is not caught in this method.
        if (data.get(position).getLongitude() != null && data.get(position).getLatitude() != null) {
            // The my-location layer is enabled only when location permission is granted; see
            // enableMyLocation.
            enableMyLocation(googleMap);

            selectedLatitude = Double.parseDouble(data.get(position).getLatitude());
            selectedLongitude = Double.parseDouble(data.get(position).getLongitude());
            LatLng latLng = new LatLng(selectedLatitude, selectedLongitude);

            // Nothing here removes earlier markers, so each selection adds one more to the map.
            addOfficeMarker(selectedLatitude, selectedLongitude, data.get(position).getName());

            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(latLng);
            builder.zoom(zoomLevel);

            CameraPosition cameraPosition = builder.build();

            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The map fragment is looked up among child fragments by R.id.map. If none exists, a new
        // one is committed into that container through getFragmentManager. The cast that follows
        // requires the host to be PilihanKantorTerdekatActivity and throws ClassCastException
        // under any other host.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(id.co.pelsavio.brimo.R.id.map);
        ((PilihanKantorTerdekatActivity)getActivity()).setListener(this);

        if (mapFragment == null) {
            androidx.fragment.app.FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();

            mapFragment = SupportMapFragment.newInstance();

            // Replace the fragment
            fragmentTransaction.replace(id.co.pelsavio.brimo.R.id.map, mapFragment);

            // Commit the fragment change
            fragmentTransaction.commit();
        }

        // The location is read before the map is requested. onMapReady then runs later, through
        // the getMapAsync callback.
        loadSavedLocation();
        // Register for the OnMapReadyEvent
        mapFragment.getMapAsync(this);

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map here is what makes onLocationSelected start acting on selections.
        this.googleMap = googleMap;
        // Any exception in either branch, such as a null officeList from the no-argument
        // constructor, an out-of-range selectedIndex or an unparseable coordinate, is logged at
        // debug level. Any markers not yet added are then skipped.
        try{
            if (showAllOffices){
                // This branch only jumps the camera to the user's position and does not animate to
                // any office. Entries with null coordinates are skipped but still use up one of
                // the nine slots. Example: with twelve offices where entry 3 has no latitude,
                // entries 0-2 and 4-8 get markers, which is eight in total.
                moveToCurrentLocation();
                enableMyLocation(this.googleMap);
                // at most the first nine offices get a marker
                for (int i = 0; i < officeList.size() && i != 9; i++)
                    if (officeList.get(i).getLongitude() != null && officeList.get(i).getLatitude() != null) {
                        enableMyLocation(this.googleMap);

                        selectedLatitude = Double.parseDouble(officeList.get(i).getLatitude());
                        selectedLongitude = Double.parseDouble(officeList.get(i).getLongitude());

                        addOfficeMarker(selectedLatitude, selectedLongitude, officeList.get(i).getName());
                    }
            }else
            if(officeList.get(selectedIndex).getLongitude() != null && officeList.get(selectedIndex).getLatitude() != null) {
                // Single-office branch, reached only when both coordinates of the chosen entry are
                // present. The camera first jumps to the user and then animates to the office, so
                // it comes to rest on the office.
                enableMyLocation(this.googleMap);
                moveToCurrentLocation();
                enableMyLocation(this.googleMap);
                selectedLatitude = Double.parseDouble(officeList.get(selectedIndex).getLatitude());
                selectedLongitude = Double.parseDouble(officeList.get(selectedIndex).getLongitude());
                LatLng latLng = new LatLng(selectedLatitude, selectedLongitude);

                addOfficeMarker(selectedLatitude, selectedLongitude, officeList.get(selectedIndex).getName());

                CameraPosition.Builder builder = new CameraPosition.Builder();
                builder.target(latLng);
                builder.zoom(zoomLevel);

                CameraPosition cameraPosition = builder.build();

                this.googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        }catch (Exception e){
            Log.d("MapFragment", "onMapReady: ");
        }
    }

    /**
     * A new tracker is created on each call. When no fix is available, the alert is shown and the
     * fields keep their last values, which are null the first time, so the camera moves only once
     * a location has been read.
     */
    private void moveToCurrentLocation() {
        locationHelper = new LocationTracker(getContext());

        if (locationHelper.canGetLocation()) {
            currentLatitude = locationHelper.getLatitude();
            currentLongitude = locationHelper.getLongitude();
        } else {
            locationHelper.showSettingsAlert();
        }
        if (currentLatitude != null && currentLongitude != null)
            this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLatitude, currentLongitude), zoomLevel));
    }

    /**
     * The marker is centred on the point by the 0.5/0.5 anchor, and the branch name becomes its
     * title. googleMap must already be set, which holds only after onMapReady.
     */
    protected Marker addOfficeMarker(double latitude, double longitude, String branchName) {
        return googleMap.addMarker(new MarkerOptions()
            .position(new LatLng(latitude, longitude))
            .anchor(.5f, .5f)
            .title(branchName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(id.co.pelsavio.brimo.R.layout.fragment_map, container, false);
    }

    /**
     * On API 23 and above, the method returns silently when ACCESS_FINE_LOCATION is not granted.
     * Below API 23 it enables the layer directly.
     */
    public void enableMyLocation(GoogleMap map) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            {
                return;
            }
        }
        map.setMyLocationEnabled(true);
    }

    public void onOfficeItemClicked(BranchOffice item) {

    }
}
