package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.camerakit.CameraKitView;

import bankserver.Bank;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.BuatPinActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataAlamatActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataDiriActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataLainKontakActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataPekerjaanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARDataTambahanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSetoranAwalActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ARSyaratKetentuanActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.BukaRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InfoDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.InputDataKtpDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.JenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PilihKantorActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewTandaTanganDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.PreviewVideoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.ProdukTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegBrimoUsernameActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocARActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegDocDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegHpWaitingDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpEmailDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegOtpSolsatoDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegProgressVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessBrimoActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegSuccessVerifikasiDSActivity;
import id.co.pelsavio.brimo.ui.activities.digitalSaving.RegTtrVideoDSActivity;

/**
 * Opening a digital savings account (menu "bukarekening"), through the bank server stand-in: the
 * product and branch, the KTP photo and data, the phone link and the e-mail OTP, the video, selfie,
 * signature and NPWP, the forms and terms, the certificate OTP, the initial deposit, and the new
 * customer's username and password, with which she logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class SavingsJobsTest {

    private static final String PHONE = "081234567890", EMAIL = "andi.wijaya@example.com";

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        // the host: location on (Jakarta), camera allowed, a KTP in front of the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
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
        // the device's own camera app, which records the video
        ComponentName camera = new ComponentName("com.android.camera", "com.android.camera.VideoCamera");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter records = new IntentFilter(MediaStore.ACTION_VIDEO_CAPTURE);
        records.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, records);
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

    /**
     * The next screen as the system recreates it after the process was stopped: what its launch kept
     * in the screen's static fields is gone, its intent is left.
     */
    private static <T extends Activity> T recreatedNext(Activity from, Class<T> screen) throws Exception {
        Intent next = AppRun.nextScreen(from, 10_000);
        for (java.lang.reflect.Field held : screen.getDeclaredFields()) {
            int kind = held.getModifiers();
            if (!java.lang.reflect.Modifier.isStatic(kind) || java.lang.reflect.Modifier.isFinal(kind) || held.getType().isPrimitive()) continue;
            held.setAccessible(true);
            held.set(null, null);
        }
        return AppRun.follow(next, screen);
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

    /** Opens the field's picker sheet and taps its row at position (searching first for the postcode 10110, if given). */
    private static void pick(FragmentActivity screen, int field, int position, String search) throws Exception {
        click(screen, field);
        List<Fragment> shown = screen.getSupportFragmentManager().getFragments();
        DialogFragment sheet = (DialogFragment) shown.get(shown.size() - 1);
        if (search != null) {
            ((androidx.appcompat.widget.SearchView) sheet.getView().findViewById(R.id.searchview_kodepos)).setQuery(search, true);
        }
        clickRow(sheet.getDialog().getWindow().getDecorView(), AppRun.firstOf(sheet.getView(), RecyclerView.class), position);
        AppRun.settle(100);
    }

    private static void pick(FragmentActivity screen, int field, int position) throws Exception {
        pick(screen, field, position, null);
    }

    private static void pickPostcode(FragmentActivity screen, int field) throws Exception {
        pick(screen, field, 0, "10110");
    }

    private static void submit(Activity screen) {
        assertTrue(screen.getClass().getSimpleName() + " is complete", screen.findViewById(R.id.btnSubmit).isEnabled());
        click(screen, R.id.btnSubmit);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** From the open-account menu to the phone-link screen: product, branch, KTP photo and data. */
    private RegHpWaitingDSActivity applyUpToThePhoneLink() throws Exception {
        return applyUpToThePhoneLink("3174016208950003");
    }

    private RegHpWaitingDSActivity applyUpToThePhoneLink(String nik) throws Exception {
        BukaRekeningActivity open = AppRun.start(BukaRekeningActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BukaRekeningActivity.class));
        click(open, R.id.btnSubmit);
        InfoDokumenActivity info = next(open, InfoDokumenActivity.class);
        AppRun.settle(200);
        click(info, R.id.btnSubmit);
        JenisTabunganActivity types = next(info, JenisTabunganActivity.class);
        // each product shows the bank's picture of it, not the app's fallback logo
        AppRun.settle(500);
        assertEquals(-1, shadowOf(((android.widget.ImageView) ((RecyclerView) types.findViewById(R.id.recyclerView))
                .getChildAt(0).findViewById(R.id.img_logo)).getDrawable()).getCreatedFromResId());
        clickRow(types, R.id.recyclerView, 0);
        ProdukTabunganActivity product = next(types, ProdukTabunganActivity.class);
        // the first tab shows the bank's text as it is
        android.webkit.WebView tab = product.findViewById(R.id.wv_tabungan);
        assertTrue(shadowOf(tab).getLastLoadDataWithBaseURL().data.startsWith("Tabungan"));
        click(product, R.id.btnSubmit);
        PilihKantorActivity branch = next(product, PilihKantorActivity.class);
        clickRow(branch, R.id.recycler_view, 0);
        RegDocDSActivity docs = next(branch, RegDocDSActivity.class);
        // how-to, camera, preview
        InputDataKtpDSActivity data = AppRun.tapThrough(InputDataKtpDSActivity.class, docs,
                R.id.btnSubmit, R.id.btnSubmit, R.id.capture, R.id.btnSubmit);
        AppRun.settle(200);
        type(data, R.id.et_nik, nik);
        type(data, R.id.et_nama, "Rina Kartika");
        type(data, R.id.et_no_hp, PHONE);
        type(data, R.id.et_email, EMAIL);
        type(data, R.id.et_nama_ibu, "Siti Aminah");
        AppRun.pickDate(data, R.id.et_tgl_lahir, 1992, 4, 17);
        pickPostcode(data, R.id.et_kodepos);
        assertTrue("the form is complete", data.findViewById(R.id.btnSubmit).isEnabled());
        click(data, R.id.btnSubmit);
        return next(data, RegHpWaitingDSActivity.class);
    }

    /** A stroke of the finger across the view. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 120, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 60, 0));
    }

    /**
     * From the open-account menu through the phone link and the e-mail OTP, the video, selfie,
     * signature and NPWP photo, the forms (personal, emergency contact, address, job, finance) and
     * the terms, to the verification in progress.
     */
    private RegProgressVerifikasiDSActivity applyUpToTheVerification() throws Exception {
        return applyUpToTheVerification(1, RegProgressVerifikasiDSActivity.class);
    }

    /** As above, with the monthly income at the given row of the finance form, to the screen the terms open. */
    private <T extends Activity> T applyUpToTheVerification(int income, Class<T> afterTerms) throws Exception {
        RegDocARActivity forms = applyThroughTheNpwp("3174016208950003", RegDocARActivity.class);
        click(forms, R.id.btnSubmit);
        ARDataDiriActivity personal = next(forms, ARDataDiriActivity.class);
        AppRun.settle(200);
        click(personal, R.id.rb_wanita);
        type(personal, R.id.et_nama, "Rina Kartika");
        type(personal, R.id.et_tmpt_lahir, "Jakarta");
        type(personal, R.id.et_nama_ibu, "Siti Aminah");
        pick(personal, R.id.et_agama, 0);
        assertFalse("marital status and education are still empty", personal.findViewById(R.id.btnSubmit).isEnabled());
        pick(personal, R.id.et_status_nikah, 0);
        pick(personal, R.id.et_penddkan_trkh, 2);
        submit(personal);
        ARDataLainKontakActivity contact = recreatedNext(personal, ARDataLainKontakActivity.class);
        type(contact, R.id.et_hp_darurat, "081298765432");
        type(contact, R.id.et_hubungan, "Saudara");
        type(contact, R.id.et_nama, "Dewi Lestari");
        submit(contact);
        ARDataAlamatActivity address = recreatedNext(contact, ARDataAlamatActivity.class);
        // the KTP side shows the bank's records of the NIK
        assertEquals("Jl. Merdeka Barat 1", ((TextView) address.findViewById(R.id.et_alamat_ktp)).getText().toString());
        assertEquals("001/002", ((TextView) address.findViewById(R.id.et_rtrw_ktp)).getText().toString());
        // the correspondence choice and a postal code alone leave the domicile incomplete
        click(address, R.id.rb_alamat);
        pickPostcode(address, R.id.et_kode_pos_domisili);
        assertFalse(address.findViewById(R.id.btnSubmit).isEnabled());
        type(address, R.id.et_alamat_domisili, "Jl. Merdeka Barat 1");
        type(address, R.id.et_rtrw_domisili, "001/002");
        submit(address);
        ARDataPekerjaanActivity job = recreatedNext(address, ARDataPekerjaanActivity.class);
        pick(job, R.id.et_jns_pekerjaan, 0);
        pick(job, R.id.et_bidang_pekerjaan, 1);
        pick(job, R.id.et_jabatan, 0);
        type(job, R.id.et_alamat_kantor, "Jl. Sudirman 10");
        pickPostcode(job, R.id.et_kodepos);
        type(job, R.id.et_nama, "PT Maju Jaya");
        submit(job);
        ARDataKeuanganActivity finance = recreatedNext(job, ARDataKeuanganActivity.class);
        pick(finance, R.id.et_sumber_pndptn, 0);
        pick(finance, R.id.et_pndptn_perbulan, income);
        pick(finance, R.id.et_trx_normal, 0);
        pick(finance, R.id.et_tujuan_buka, 0);
        type(finance, R.id.et_pemilik_dana, "Rina Kartika");
        type(finance, R.id.et_hubungan, "Diri Sendiri");
        submit(finance);
        // what the applicant typed goes to the bank, not into the device log
        for (org.robolectric.shadows.ShadowLog.LogItem logged : org.robolectric.shadows.ShadowLog.getLogs()) {
            for (String typed : new String[]{"Dewi Lestari", "PT Maju Jaya", "Diri Sendiri"}) assertFalse(logged.msg, logged.msg.contains(typed));
        }
        ARSyaratKetentuanActivity terms = recreatedNext(finance, ARSyaratKetentuanActivity.class);
        for (int box : new int[]{R.id.cb_syarat1, R.id.cb_syarat2, R.id.cb_syarat3, R.id.cb_syarat4, R.id.cb_syarat5}) click(terms, box);
        submit(terms);
        return next(terms, afterTerms);
    }

    /**
     * Through the phone link and the e-mail OTP, the video, selfie, signature and NPWP photo, to
     * the screen the NPWP upload opens.
     */
    private <T extends Activity> T applyThroughTheNpwp(String nik, Class<T> afterNpwp) throws Exception {
        RegHpWaitingDSActivity waiting = applyUpToThePhoneLink(nik);
        String link = AppRun.server().bank().lastMessage(PHONE);
        assertTrue(link, link.startsWith("pelsavio://savings?code="));
        RegOtpEmailDSActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegOtpEmailDSActivity.class);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, AppRun.server().bank().lastMessage(EMAIL));
        RegTtrVideoDSActivity howToVideo = next(otp, RegTtrVideoDSActivity.class);
        click(howToVideo, R.id.checkbox);
        click(howToVideo, R.id.btnSubmit);
        PreviewVideoDSActivity video = next(howToVideo, PreviewVideoDSActivity.class);
        AppRun.recordVideo(video, new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // selfie how-to, camera, preview
        PreviewTandaTanganDSActivity signature = AppRun.tapThrough(PreviewTandaTanganDSActivity.class, video,
                R.id.btnSubmit, R.id.btnSubmit, R.id.capture, R.id.btnSubmit);
        AppRun.layOut(signature);
        assertFalse("nothing is signed yet", signature.findViewById(R.id.btnSubmit).isEnabled());
        sign(((ViewGroup) signature.findViewById(R.id.ll_sign)).getChildAt(0));
        // NPWP how-to, camera, preview
        return AppRun.tapThrough(afterNpwp, signature, R.id.btnSubmit, R.id.btnSubmit, R.id.capture, R.id.btnSubmit);
    }

    /** The verified applicant's certificate OTP (sent to the phone), the confirmation, and the initial deposit screen. */
    private ARSetoranAwalActivity confirmWithTheCertificateOtp(RegOtpSolsatoDSActivity certificate) throws Exception {
        return confirmWithTheCertificateOtp(certificate, "Rina Kartika");
    }

    private ARSetoranAwalActivity confirmWithTheCertificateOtp(RegOtpSolsatoDSActivity certificate, String name) throws Exception {
        AppRun.tapKeypad(certificate, R.id.rvInputOtp, AppRun.server().bank().lastMessage(PHONE));
        ARKonfirmasiActivity confirm = next(certificate, ARKonfirmasiActivity.class);
        AppRun.settle(200);
        assertEquals(name, ((TextView) confirm.findViewById(R.id.tv_nama)).getText().toString());
        click(confirm, R.id.btnSubmit);
        ARSetoranAwalActivity deposit = next(confirm, ARSetoranAwalActivity.class);
        AppRun.settle(500);
        return deposit;
    }

    @Test
    public void anApplicantOpensAnAccountAndLogsInWithIt() throws Exception {
        RegProgressVerifikasiDSActivity progress = applyUpToTheVerification();
        ARSetoranAwalActivity deposit = confirmWithTheCertificateOtp(
                AppRun.follow(AppRun.nextScreen(progress, 20_000), RegOtpSolsatoDSActivity.class));
        String briva = ((TextView) deposit.findViewById(R.id.tv_nomor_setoran)).getText().toString().replaceAll("\\D", "");
        // the applicant pays the initial deposit into the BRIVA number at a teller (outside the app)
        Bank.Bill bill = AppRun.server().bank().bill("briva", "", briva);
        assertNotNull("the BRIVA bill " + briva, bill);
        double amount = bill.due;
        bill.due = 0;
        click(deposit, R.id.btnSubmit);
        RegSuccessVerifikasiDSActivity opened = next(deposit, RegSuccessVerifikasiDSActivity.class);
        AppRun.settle(300);
        assertEquals("Setoran awal telah diterima", ((TextView) opened.findViewById(R.id.tv_success)).getText().toString());
        click(opened, R.id.btnSubmit);
        RegBrimoUsernameActivity username = next(opened, RegBrimoUsernameActivity.class);
        type(username, R.id.et_username, "rinakartika92");
        submit(username);
        RegBrimoPasswordActivity password = next(username, RegBrimoPasswordActivity.class);
        type(password, R.id.etPassword, "Tabungan2026");
        type(password, R.id.et_password_konfirm, "tabungan2026");
        assertFalse("the confirmation differs in case", password.findViewById(R.id.btnSubmit).isEnabled());
        type(password, R.id.et_password_konfirm, "Tabungan2026");
        submit(password);
        RegSuccessBrimoActivity done = next(password, RegSuccessBrimoActivity.class);
        Bank.Customer rina = AppRun.server().bank().customer("rinakartika92");
        assertEquals("Rina Kartika", rina.name);
        assertTrue(amount > 0);
        assertEquals("the deposit is in her new account", amount, rina.accounts.get(0).balance, 0.001);
        click(done, R.id.btnSubmit);
        LoginActivity login = next(done, LoginActivity.class);
        AppRun.follow(AppRun.logIn(login, "rinakartika92", "Tabungan2026"), BuatPinActivity.class);
    }

    @Test
    public void aHighIncomeNeedsTheExtraDataBeforeTheVerification() throws Exception {
        // "> Rp50 juta" a month: the bank answers the terms with "ED" and the app asks for the extra data
        ARDataTambahanActivity extra = applyUpToTheVerification(3, ARDataTambahanActivity.class);
        type(extra, R.id.et_jns_pekerjaan, "Wiraswasta");
        type(extra, R.id.et_nama_kantor, "PT Maju Jaya");
        type(extra, R.id.et_bidang_pekerjaan, "Perdagangan");
        type(extra, R.id.et_jabatan, "Direktur");
        type(extra, R.id.et_keterangan, "Usaha keluarga");
        type(extra, R.id.et_penghasilan, "Hasil usaha");
        submit(extra);
        // the bank verifies only once it holds the extra data: the certificate OTP then goes to the phone
        AppRun.follow(AppRun.nextScreen(next(extra, RegProgressVerifikasiDSActivity.class), 20_000), RegOtpSolsatoDSActivity.class);
    }

    @Test
    public void aTamperedPhoneLinkAndAWrongEmailOtpAreRefused() throws Exception {
        // a KTP photo taken across, lower than the usual crop band
        CameraKitView.setScene(AppRun.jpeg(1280, 720));
        RegHpWaitingDSActivity waiting = applyUpToThePhoneLink();
        String link = AppRun.server().bank().lastMessage(PHONE);
        // a link with another code is refused: the applicant is sent back to the KTP data
        AppRun.follow(AppRun.openLink(waiting, Uri.parse("pelsavio://savings?code=0123456789abcdef0123456789abcdef")),
                InputDataKtpDSActivity.class);
        // a link with no code at all opens nothing
        assertNull(AppRun.openLink(waiting, Uri.parse("pelsavio://savings"), 1_000));
        RegOtpEmailDSActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegOtpEmailDSActivity.class);
        AppRun.settle(1500);
        assertFalse("a new code cannot be asked for at once", otp.findViewById(R.id.tv_resendotp).isClickable());
        String right = AppRun.server().bank().lastMessage(EMAIL);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, right.equals("000000") ? "111111" : "000000");
        assertNull(AppRun.nextScreen(otp, 2_000));
        // the code is still the one the bank sent: typed again, it is accepted
        AppRun.tapKeypad(otp, R.id.rvInputOtp, right);
        next(otp, RegTtrVideoDSActivity.class);
    }

    @Test
    public void aWrongCertificateOtpAndAnUnpaidDepositOpenNothing() throws Exception {
        RegOtpSolsatoDSActivity certificate = AppRun.follow(AppRun.nextScreen(applyUpToTheVerification(), 20_000),
                RegOtpSolsatoDSActivity.class);
        String right = AppRun.server().bank().lastMessage(PHONE);
        AppRun.tapKeypad(certificate, R.id.rvInputOtp, right.equals("000000") ? "111111" : "000000");
        assertNull("a wrong OTP is refused", AppRun.nextScreen(certificate, 2_000));
        ARSetoranAwalActivity deposit = confirmWithTheCertificateOtp(certificate);
        // nothing paid yet: checking again keeps the applicant on the deposit screen, with no user to log in
        click(deposit, R.id.btnSubmit);
        assertNull(AppRun.nextScreen(deposit, 2_000));
        assertTrue(((TextView) deposit.findViewById(R.id.tv_nomor_setoran)).getText().length() > 0);
        assertNull(AppRun.server().bank().customer("rinakartika92"));
    }

    @Test
    public void aCardHolderTheBankKnowsSkipsTheForms() throws Exception {
        // the demo card holder's NIK: after the NPWP the bank holds her data, the forms are skipped;
        // her photos are taken across, lower than the usual crop band
        CameraKitView.setScene(AppRun.jpeg(1280, 720));
        RegProgressVerifikasiDSActivity progress = applyThroughTheNpwp("3174011705920001", RegProgressVerifikasiDSActivity.class);
        RegOtpSolsatoDSActivity certificate = AppRun.follow(AppRun.nextScreen(progress, 20_000), RegOtpSolsatoDSActivity.class);
        // the account is opened in the name the bank has on record, not the one typed
        String name = AppRun.server().bank().customer("cif-3174011705920001").name;
        confirmWithTheCertificateOtp(certificate, name);
    }

    @Test
    public void anApplicationLeftAtThePhoneLinkResumesAtTheKtpData() throws Exception {
        RegHpWaitingDSActivity waiting = applyUpToThePhoneLink();
        // "Buka Rekening" again opens the application's checklist, whose button resumes at the saved step
        InfoDokumenActivity info = AppRun.follow(MenuConfig.getDigitalSavingIntent(waiting), InfoDokumenActivity.class);
        AppRun.settle(200);
        click(info, R.id.btnSubmit);
        InputDataKtpDSActivity data = next(info, InputDataKtpDSActivity.class);
        AppRun.settle(200);
        assertEquals("3174016208950003", ((EditText) data.findViewById(R.id.et_nik)).getText().toString());
        assertTrue("the saved form is complete", data.findViewById(R.id.btnSubmit).isEnabled());
    }
}
