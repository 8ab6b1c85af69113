/*
 * Builds the account menu screen and turns taps on its rows into navigation. Most rows start
 * another activity; the logout button opens a confirmation dialog whose confirm action calls the
 * presenter's logout, and two rows show a coming-soon dialog. onCreateView binds the views, titles
 * the toolbar, injects and starts the presenter with the profile and logout URLs, registers this
 * fragment as the click listener for every row and fills in the app version. The branch and ATM
 * rows first request location permission with request code 54 and check the location providers
 * before opening their lists.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.mvp.presenter.profile.ProfileContract;
import id.co.pelsavio.brimo.mvp.view.profile.ProfileView;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.LocationTracker;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.KontakKamiActivity;
import id.co.pelsavio.brimo.ui.activities.PilihAtmActivity;
import id.co.pelsavio.brimo.ui.activities.PilihanKantorTerdekatActivity;
import id.co.pelsavio.brimo.ui.activities.PusatBantuanActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.SyaratKetentuanActivity;

public class ProfileFragment extends BaseFragment implements View.OnClickListener, ProfileView {


    @Bind(R.id.tb_profile)
    Toolbar toolbarAkun;
    @Bind(R.id.ll_bantuan)
    RelativeLayout llbantuan;
    @Bind(R.id.ll_pengaturan)
    RelativeLayout llpengaturan;
    @Bind(R.id.ll_kontak_kami)
    RelativeLayout llkontakkami;
    @Bind(R.id.ll_layanan)
    RelativeLayout lllayanan;
    @Bind(R.id.btnLogout)
    Button btnLogout;
    @Bind(R.id.ll_akun)
    LinearLayout llAkun;
    @Bind(R.id.llinfokurs)
    RelativeLayout llInfoKurs;
    @Bind(R.id.ll_lokasi_cabang)
    RelativeLayout llLokasiCabang;
    @Bind(R.id.ll_lokasi_atm)
    RelativeLayout llLokasiAtm;
    @Bind(R.id.ll_info_saham)
    RelativeLayout llInfoSaham;
    @Bind(R.id.ll_rekening)
    RelativeLayout llRekening;
    @Bind(R.id.rl_notif)
    RelativeLayout rlNotif;
    @Bind(R.id.tv_versi)
    TextView tvVersi;

    /**
     * Created anew on every location check and kept only as the last tracker used.
     */
    private LocationTracker locationHelper;
    private boolean gpsEnabled = false;
    private boolean networkEnabled = false;
    ProfileContract<ProfileView> presenter;
    private LocationManager locationManager;

    /**
     * Static, so all instances share it; onActivityResult sets and clears it within one call.
     */
    private static String errorMessage;
    protected String[] locationPermissions = {Manifest.permission.ACCESS_FINE_LOCATION};

    /**
     * Time of the last accepted click in SystemClock.elapsedRealtime milliseconds; it starts at 0
     * so the first click passes.
     */
    private long lastClickTime = 0;

    /**
     * When the tracker reports that a location can be obtained, it queries latitude and longitude;
     * otherwise it asks the user to enable location through the tracker's settings alert.
     */
    private void checkLocationAndOpen() {
        locationHelper = new LocationTracker(getContext());
        if (locationHelper.canGetLocation()) {
            locationHelper.getLatitude();
            locationHelper.getLongitude();
        } else {
            locationHelper.showSettingsAlert();
        }
    }

    /**
     * Injection must come first so the null check sees the injected presenter; start is called
     * only after the view and both URLs have been set.
     */
    private void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrlProfile(GeneralHelper.getStringSafe(R.string.url_profile));
            presenter.setUrlLogout(GeneralHelper.getStringSafe(R.string.url_logout));
            presenter.start();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onMenuSelected(String response) {
        // The response string is ignored; every call relaunches FastMenuActivity through
        // launchClearTop.
        FastMenuActivity.launchClearTop(getActivity());
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 54 is the one requestLocationPermission sends, so this answer runs the location
        // check and then opens the ATM list. An exception from either step is caught here and does
        // not reach the caller.
        switch (requestCode) {
            case 54:
                try {
                    checkLocationAndOpen();
                    PilihAtmActivity.start(getActivity());
                } catch (Exception e) {
                    if (!GeneralHelper.isDebugMode())
                        Log.e("MapFragment", "onRequestPermissionsResult: ", e);
                }
                break;
        }
    }


    public void showComingSoon() {
        GeneralHelper.showBottomDialog(getActivity(), "comingsoon");
    }

    public void showLogoutDialog() {
        // The confirm action is a reference to logout, so confirming calls the presenter.
        ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(this::logout, "Konfirmasi", "Apakah Anda yakin ingin keluar dari aplikasi ini?");
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(exitConfirmDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state, though that transaction is lost if the state is restored.
        ft.commitAllowingStateLoss();
    }

    public void logout() {
        presenter.logout();
    }

    protected void requestLocationPermission(Activity context, String... permissions) {
        // Runtime permissions exist only from Android M, so older versions go straight to the
        // location check. When the permission is not yet granted, the request is sent with code 54
        // and the check waits for onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!arePermissionsGranted(context, permissions))
                ActivityCompat.requestPermissions(context, permissions, 54);
            else checkLocationAndOpen();
        } else {
            checkLocationAndOpen();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a cancelled result from request 108 or 102 that carries data is reported. Its
        // error_message extra is shown in a red snackbar on the contentProfile view, which needs
        // the fragment's view to exist.
        if ((requestCode == 108 && data != null && resultCode == Activity.RESULT_CANCELED) ||
                (requestCode == 102 && data != null && resultCode == Activity.RESULT_CANCELED)) {
            errorMessage = data.getStringExtra("error_message");
            GeneralHelper.showRedSnackbar(requireView().findViewById(R.id.contentProfile), errorMessage);
            errorMessage = null;
        }
    }

    @Override
    public void onClick(View v) {

        // ignore clicks that follow the previous one within a second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // The timestamp is updated before dispatch, so every accepted click restarts the
        // one-second window, including one on the llAkun row, which has no case below. Example:
        // with clicks at 5000 ms and 5600 ms, only the first runs; a third at 6100 ms runs because
        // 6100 minus 5000 is 1100.
        lastClickTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.ll_lokasi_cabang:
                // The permission request is asynchronous, so the provider check below runs right
                // away. With GPS or network location on, the branch list opens; otherwise the
                // location check prompts for settings.
                requestLocationPermission(getActivity(), locationPermissions);
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (gpsEnabled | networkEnabled) {
                    PilihanKantorTerdekatActivity.start(getActivity());
                } else {
                    checkLocationAndOpen();
                }
                break;

            case R.id.ll_lokasi_atm:
                // Same sequence as the branch row, but it opens the ATM list.
                requestLocationPermission(getActivity(), locationPermissions);
                locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

                if (gpsEnabled | networkEnabled) {
                    PilihAtmActivity.start(getActivity());
                } else {
                    checkLocationAndOpen();
                }
                break;
            case R.id.ll_kontak_kami:
                KontakKamiActivity.launch(getActivity());
                break;

            case R.id.ll_info_saham:
                InfoSahamActivity.start(getActivity());
                break;

            case R.id.ll_bantuan:
                PusatBantuanActivity.open(getActivity());
                break;

            case R.id.llinfokurs:
                InfoKursActivity.launch(getActivity());
                break;

            case R.id.btnLogout:
                showLogoutDialog();
                break;

            case R.id.ll_layanan:
                SyaratKetentuanActivity.start(getActivity());
                break;

            case R.id.ll_rekening:
                RekeningAkunActivity.start(getActivity());
                break;

            case R.id.ll_pengaturan:
            case R.id.rl_notif:
                showComingSoon();
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_profile, container, false);
        ButterKnife.bind(this, v);

        toolbarAkun.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(getActivity(), toolbarAkun, "Akun");

        initPresenter();

        llkontakkami.setOnClickListener(this);
        lllayanan.setOnClickListener(this);
        llbantuan.setOnClickListener(this);
        llpengaturan.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        llAkun.setOnClickListener(this);
        llInfoKurs.setOnClickListener(this);
        llInfoSaham.setOnClickListener(this);
        llLokasiAtm.setOnClickListener(this);
        llLokasiCabang.setOnClickListener(this);
        llRekening.setOnClickListener(this);
        rlNotif.setOnClickListener(this);

        // Fills the version label with the app's version name after a fixed prefix.
        tvVersi.setText(String.format("Versi Aplikasi %s", GeneralHelper.getAppVersionName()));

        return v;
    }

}
