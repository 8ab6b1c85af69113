/*
 * Reads the device's last known position once, when it is built, and keeps it for the latitude and
 * longitude getters. getLocation tries the network provider first and falls back to GPS only when
 * the network gave no fix. Along the way it may ask the hosting Activity for location permission
 * and registers this object for updates. canGetLocation records whether either provider was
 * enabled and no error occurred, and showSettingsAlert gives the user a way to turn location on.
 */
package id.co.pelsavio.brimo.util;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import id.co.pelsavio.brimo.R;

public class LocationTracker extends Service implements LocationListener {
    /**
     * Used for system services, permission requests and dialogs. When permission is missing it
     * must be an Activity, or the cast in getLocation throws and canGetLocation ends false.
     */
    private final Context context;
    protected LocationManager locationManager;
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    Location lastLocation;

    /**
     * This becomes true as soon as either provider is enabled, even if no fix is ever found.
     */
    boolean canGetLocation = false;
    /**
     * These hold the last coordinates read and stay 0.0 until a fix is found.
     */
    double latitude; // latitude
    double longitude; // longitude

    public LocationTracker(Context context) {

        this.context = context;
        // The lookup runs in the constructor, so the getters already have a value, or 0.0, right
        // after construction.
        getLocation();
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        // This prefers the stored Location and otherwise returns the cached field, which is 0.0 if
        // no fix was ever found.
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
        }

        // return latitude
        return latitude;
    }

    public Location getLocation() {
        try {
            // Each call reads both provider states again and overwrites the flags, so repeated
            // calls reflect current settings.
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);
            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (gpsEnabled || networkEnabled) {
                this.canGetLocation = true;
                // First get location from Network Provider
                if (networkEnabled) {
                    // check for permissions
                    int isPermissionLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
                    int isPermissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

                    // A request is made only when both fine and coarse permissions are missing.
                    // The request is asynchronous, so the code below runs before the user answers.
                    if ( (isPermissionLocation != PackageManager.PERMISSION_GRANTED) && (isPermissionCoarseLocation != PackageManager.PERMISSION_GRANTED) ) {
                        // Request code 101 is what the Activity's permission result callback
                        // receives for this request.
                        ActivityCompat.requestPermissions((Activity) context, new String[] {
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                        }, 101);
                    }

                    try {
                        // request updates from the network provider
                        if (locationManager != null) {
                            // Updates at most every 60000 ms or 10 m until the first fix, which
                            // onLocationChanged does not store, so new fixes never reach
                            // lastLocation; only another getLocation() call refreshes it.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 60000, 10, this);
                        }

                        if (locationManager != null) {

                            // The stored fix can be old, because it is the provider's cached last
                            // position rather than a fresh reading.
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    } catch(Exception e){
                        // A failure in the network path, such as a SecurityException when
                        // permission is denied, leaves location possible only if GPS is on.
                        this.canGetLocation = gpsEnabled;
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // GPS is used only when the network provider produced no cached fix.
                    if (lastLocation == null) {
                        // check for permissions
                        int isPermissionLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);
                        int isPermissionCoarseLocation = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);

                        if ( (isPermissionLocation != PackageManager.PERMISSION_GRANTED) && (isPermissionCoarseLocation != PackageManager.PERMISSION_GRANTED) ) {
                            ActivityCompat.requestPermissions((Activity) context, new String[] {
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION
                            }, 101);
                        }
                        if (locationManager != null) {
                            // Uses the same 60000 ms and 10 m limits as the network request, with
                            // this object as listener.
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, 10, this);
                            Log.d("GPS Enabled", "GPS Enabled");
                            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure outside the network block, including a failed cast of the context to
            // Activity, marks location as unavailable.
            this.canGetLocation = false;
        }

        return lastLocation;
    }

    public double getLongitude() {
        if (lastLocation != null) {
            longitude = lastLocation.getLongitude();
        }

        // return longitude
        return longitude;
    }


    /**
     * These callbacks never change the stored location; the first fix only ends the updates.
     */
    @Override
    public void onLocationChanged(Location location) {
        // This relies on locationManager already being set by getLocation, which the constructor
        // guarantees.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void showSettingsAlert(){
        // The dialog cannot be dismissed by back or outside taps and offers only a button that
        // opens the system location settings.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.StackedAlertDialogStyle);

        alertDialog.setTitle("Pengaturan GPS");

        alertDialog.setMessage("GPS tidak menyala. Pergi ke pengaturan menu?");

        alertDialog.setPositiveButton(GeneralHelper.getStringSafe(R.string.Pengaturan_txt), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        context.startActivity(intent);
                    }
                });

        alertDialog.setCancelable(false);

        alertDialog.show();
    }

    /**
     * Returning null means the service cannot be bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
