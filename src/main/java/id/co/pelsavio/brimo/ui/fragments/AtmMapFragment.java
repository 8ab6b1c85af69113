/*
 * Shows ATM locations on a Google map hosted in a child SupportMapFragment. onViewCreated finds or
 * creates that map fragment, registers this fragment as PilihAtmActivity's listener, reads the
 * device location and requests the map. onMapReady then either centres on the user and drops
 * markers for the list, or marks and animates to the single entry at selectedIndex. Later picks
 * from the activity arrive through onAtmSelected, which adds a marker and animates there. The map,
 * zoom and coordinate fields are shared across these callbacks, and no code here removes a marker.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.data.BranchOffice;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.util.LocationTracker;

import java.util.List;

public class AtmMapFragment extends BaseFragment implements OnMapReadyCallback, PilihAtmActivity.AtmListener {

    /**
     * Set only in onMapReady, so it stays null until the map is ready; onAtmSelected checks this
     * before drawing.
     */
    @Nullable
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    /**
     * Zoom level 15, used both for the instant jump to the user and for the animated moves to an
     * ATM.
     */
    private float defaultZoom = 15;
    private LocationTracker locationHelper;
    /**
     * Boxed so that null can mean no fix yet. centreCameraOnUser moves the camera only when both
     * user values are non-null, and a failed later lookup leaves the earlier fix in place.
     */
    private Double markerLatitude, markerLongitude, userLatitude, userLongitude;
    /**
     * Null for an instance built with the no-argument constructor, whose map then shows no ATMs.
     */
    private List<BranchOffice> atmList;

    /**
     * When true, onMapReady plots the list around the user. When false it shows only the entry at
     * selectedIndex, which must then be a valid index into atmList.
     */
    boolean showAll = true;
    int selectedIndex;

    public AtmMapFragment() {
    }

    /**
     * The list and index are held as given; nothing is read from them until onMapReady.
     */
    public AtmMapFragment(List<BranchOffice> atmList, int selectedIndex, boolean showAll) {
        this.showAll = showAll;
        this.atmList = atmList;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stores the current fix in the marker fields, which onMapReady overwrites with ATM
     * coordinates before it uses them. When no fix is available, the tracker is asked to show its
     * settings prompt instead.
     */
    private void loadUserLocation() {

        locationHelper = new LocationTracker(getContext());

        if (locationHelper.canGetLocation()) {
            markerLatitude = locationHelper.getLatitude();
            markerLongitude = locationHelper.getLongitude();
        } else {
            locationHelper.showSettingsAlert();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_map_atm, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A map fragment already in the layout is reused; a new one is created and committed under
        // R.id.map only when none is found.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

        ((PilihAtmActivity) getActivity()).setListener(this);

        if (mapFragment == null) {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            mapFragment = SupportMapFragment.newInstance();
            fragmentTransaction.replace(R.id.map, mapFragment);
            fragmentTransaction.commit();
        }

        loadUserLocation();
        // The map is delivered later through onMapReady, so all drawing waits for that callback.
        mapFragment.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Any exception ends map setup at that point and is only logged. This includes an unparsable
        // coordinate string or an index out of range.
        // Markers already added stay on the map.
        try {
            if (showAll) {

                centreCameraOnUser();

                /* permisi lokasi, wajib */
                enableMyLocation(googleMap);

                // Markers come from indices 0 to 8, and an entry with a null coordinate still uses
                // up its index: a list of twelve with two null entries among the first nine gets
                // seven markers.
                for (int i = 0; i < atmList.size(); i++) {
                    // at most nine markers are shown
                    if (i == 9) break;
                    if (atmList.get(i).getLongitude() != null && atmList.get(i).getLatitude() != null) {
                        enableMyLocation(googleMap);
                        markerLatitude = Double.parseDouble(atmList.get(i).getLatitude());
                        markerLongitude = Double.parseDouble(atmList.get(i).getLongitude());

                        addMarker(markerLatitude, markerLongitude, atmList.get(i).getLocation());
                    }
                }
            } else {
                if (atmList.get(selectedIndex).getLongitude() != null && atmList.get(selectedIndex).getLatitude() != null) {
                    enableMyLocation(googleMap);

                    centreCameraOnUser();

                    /* permisi lokasi, wajib */
                    enableMyLocation(googleMap);

                    markerLatitude = Double.parseDouble(atmList.get(selectedIndex).getLatitude());
                    markerLongitude = Double.parseDouble(atmList.get(selectedIndex).getLongitude());
                    LatLng target = new LatLng(markerLatitude, markerLongitude);

                    addMarker(markerLatitude, markerLongitude, atmList.get(selectedIndex).getLocation());

                    // The camera was first jumped to the user above; this animation then moves it
                    // on to the ATM at the same zoom, so the view ends on the ATM.
                    CameraPosition.Builder builder = new CameraPosition.Builder();
                    builder.target(target);
                    builder.zoom(defaultZoom);
                    CameraPosition cameraPosition = builder.build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
            }
        } catch (Exception e) {
            Log.d("MapFragment", "onMapReady: ");
        }

    }

    /**
     * Uses a fresh LocationTracker on each call and keeps the fix in userLatitude and
     * userLongitude. The move is instant (moveCamera), unlike the animated moves to an ATM.
     */
    private void centreCameraOnUser() {
        locationHelper = new LocationTracker(getContext());

        if (locationHelper.canGetLocation()) {
            userLatitude = locationHelper.getLatitude();
            userLongitude = locationHelper.getLongitude();
        } else {
            locationHelper.showSettingsAlert();
        }

        if (userLatitude != null && userLongitude != null)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(userLatitude, userLongitude), defaultZoom));
    }

    /**
     * An anchor of 0.5, 0.5 puts the centre of the marker icon on the coordinate rather than the
     * default bottom-centre point. No caller here keeps the returned marker.
     */
    protected Marker addMarker(double lat, double lon, String title) {

        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(lat, lon));
        options.anchor(0.5f, 0.5f);
        options.title(title);

        return googleMap.addMarker(options);
    }

    /**
     * Adds the chosen entry as one more marker and animates to it, while markers from earlier
     * picks stay on the map. Entries with a null coordinate are ignored. An unparsable coordinate
     * or a bad pos throws to the caller, since nothing here catches it.
     */
    @Override
    public void onAtmSelected(List<BranchOffice> data, int pos) {
        // Before onMapReady there is no map to mark yet.
        if (googleMap == null) return;

        if (data.get(pos).getLongitude() != null && data.get(pos).getLatitude() != null) {

            enableMyLocation(googleMap);

            markerLatitude = Double.parseDouble(data.get(pos).getLatitude());
            markerLongitude = Double.parseDouble(data.get(pos).getLongitude());
            LatLng target = new LatLng(markerLatitude, markerLongitude);

            addMarker(markerLatitude, markerLongitude, data.get(pos).getLocation());

            CameraPosition.Builder builder = new CameraPosition.Builder();
            builder.target(target);
            builder.zoom(defaultZoom);
            CameraPosition cameraPosition = builder.build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        }

    }

    /**
     * On API 23 and later the my-location layer is turned on only if fine location is already
     * granted, and is otherwise left off without asking. On earlier versions it is enabled
     * directly.
     */
    public void enableMyLocation(GoogleMap googleMap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap.setMyLocationEnabled(true);
            }

        } else {
            googleMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
