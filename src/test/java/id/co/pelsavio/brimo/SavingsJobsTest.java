package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegKameraKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrFotoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;

/**
 * Opening a digital savings account (menu "bukarekening"), through the bank server stand-in: the
 * product and branch, the KTP photo and data, the phone link and the e-mail OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsJobsTest {

    private static final String PHONE = "081234567890", EMAIL = "andi.wijaya@example.com";

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        // the host: location on (Jakarta), camera allowed, a KTP in front of the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf(lm).setProviderEnabled(provider, true);
            Location here = new Location(provider);
            here.setLatitude(-6.1750);
            here.setLongitude(106.8290);
            here.setTime(System.currentTimeMillis());
            shadowOf(lm).simulateLocation(here);
        }
        CameraKitView.setScene(AppRun.jpeg(1000, 1200));
    }

    private static void click(Activity screen, int id) {
        View v = screen.findViewById(id);
        assertNotNull(screen.getClass().getSimpleName() + " shows " + id, v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        return AppRun.follow(AppRun.nextScreen(from, 10_000), screen);
    }

    /** Taps a row of the list once the list shows its data (not the loading placeholder). */
    private static void clickRow(Activity screen, int listId, int position) throws Exception {
        clickRow(screen.getWindow().getDecorView(), screen.findViewById(listId), position);
    }

    private static void clickRow(View root, RecyclerView list, int position) throws Exception {
        View row = null;
        for (int i = 0; i < 100 && row == null; i++) {
            AppRun.settle(50);
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            row = holder == null ? null : AppRun.clickable(holder.itemView);
        }
        assertNotNull("row " + position + " is shown", row);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From the open-account menu to the phone-link screen: product, branch, KTP photo and data. */
    private RegHpWaitingDSActivity applyUpToThePhoneLink() throws Exception {
        BukaRekeningActivity open = AppRun.start(BukaRekeningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BukaRekeningActivity.class));
        click(open, R.id.btnSubmit);
        InfoDokumenActivity info = next(open, InfoDokumenActivity.class);
        AppRun.settle(200);
        click(info, R.id.btnSubmit);
        JenisTabunganActivity types = next(info, JenisTabunganActivity.class);
        clickRow(types, R.id.recyclerView, 0);
        ProdukTabunganActivity product = next(types, ProdukTabunganActivity.class);
        click(product, R.id.btnSubmit);
        PilihKantorActivity branch = next(product, PilihKantorActivity.class);
        clickRow(branch, R.id.recycler_view, 0);
        RegDocDSActivity docs = next(branch, RegDocDSActivity.class);
        click(docs, R.id.btnSubmit);
        RegTtrFotoDSActivity howTo = next(docs, RegTtrFotoDSActivity.class);
        click(howTo, R.id.btnSubmit);
        RegKameraKtpDSActivity camera = next(howTo, RegKameraKtpDSActivity.class);
        click(camera, R.id.capture);
        PreviewKtpDSActivity preview = next(camera, PreviewKtpDSActivity.class);
        click(preview, R.id.btnSubmit);
        InputDataKtpDSActivity data = next(preview, InputDataKtpDSActivity.class);
        AppRun.settle(200);
        type(data, R.id.et_nik, "3174011705920001");
        type(data, R.id.et_nama, "Andi Wijaya");
        type(data, R.id.et_no_hp, PHONE);
        type(data, R.id.et_email, EMAIL);
        type(data, R.id.et_nama_ibu, "Siti Aminah");
        click(data, R.id.et_tgl_lahir);
        android.app.DatePickerDialog birth = (android.app.DatePickerDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        birth.updateDate(1992, 4, 17);
        birth.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        click(data, R.id.et_kodepos);
        androidx.fragment.app.Fragment sheet = data.getSupportFragmentManager().getFragments().get(
                data.getSupportFragmentManager().getFragments().size() - 1);
        ((androidx.appcompat.widget.SearchView) sheet.getView().findViewById(R.id.searchview_kodepos)).setQuery("10110", true);
        clickRow(((androidx.fragment.app.DialogFragment) sheet).getDialog().getWindow().getDecorView(),
                sheet.getView().findViewById(R.id.rv_kodepos), 0);
        AppRun.settle(100);
        assertTrue("the form is complete", data.findViewById(R.id.btnSubmit).isEnabled());
        click(data, R.id.btnSubmit);
        return next(data, RegHpWaitingDSActivity.class);
    }

    @Test
    public void anApplicantVerifiesPhoneAndEmailAndGoesOnToTheVideo() throws Exception {
        RegHpWaitingDSActivity waiting = applyUpToThePhoneLink();
        String link = AppRun.server().bank().lastMessage(PHONE);
        assertTrue(link, link.startsWith("pelsavio://savings?code="));
        RegOtpEmailDSActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegOtpEmailDSActivity.class);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, AppRun.server().bank().lastMessage(EMAIL));
        next(otp, RegTtrVideoDSActivity.class);
    }

    @Test
    public void aTamperedPhoneLinkAndAWrongEmailOtpAreRefused() throws Exception {
        RegHpWaitingDSActivity waiting = applyUpToThePhoneLink();
        String link = AppRun.server().bank().lastMessage(PHONE);
        // a link with another code is refused: the applicant is sent back to the KTP data
        AppRun.follow(AppRun.openLink(waiting, Uri.parse("pelsavio://savings?code=0123456789abcdef0123456789abcdef")),
                InputDataKtpDSActivity.class);
        RegOtpEmailDSActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegOtpEmailDSActivity.class);
        String right = AppRun.server().bank().lastMessage(EMAIL);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, right.equals("000000") ? "111111" : "000000");
        assertNull(AppRun.nextScreen(otp, 2_000));
        // the code is still the one the bank sent: typed again, it is accepted
        AppRun.tapKeypad(otp, R.id.rvInputOtp, right);
        next(otp, RegTtrVideoDSActivity.class);
    }
}
