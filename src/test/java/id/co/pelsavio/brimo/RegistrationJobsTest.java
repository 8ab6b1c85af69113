package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.ui.activities.BuatPinActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisFailedActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisProgressVerifikasi;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSignActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSolsatoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisSuccessActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisUsernameActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisVerifikasiDataActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;

/**
 * Registering for mobile banking as an existing card holder (menu "daftar"), through the bank
 * server stand-in: KTP photo and data, the card, the contact, the phone link and the e-mail OTP,
 * the video, selfie and signature, the bank's verification, the certificate OTP, username and
 * password. The demo card holder is Andi Wijaya.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    private static final String PHONE = "081298765432", EMAIL = "andi.w@example.com";

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device's camera app, which the solsato camera hands the video recording to
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "com.android.camera";
        cameraApp.activityInfo.name = "com.android.camera.VideoCamera";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), cameraApp);
        CameraKitView.setScene(AppRun.jpeg(1000, 1200));
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> screen) throws Exception {
        return AppRun.follow(AppRun.nextScreen(from, 10_000), screen);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the register menu to the card screen: KTP photo, NIK and birth date. */
    private InputDataKartuActivity upToTheCard() throws Exception {
        InputDataKtpActivity ktp = AppRun.tapThrough(InputDataKtpActivity.class, AppRun.start(RegisDokumenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisDokumenActivity.class)),
                R.id.btnSubmit, R.id.btnSubmit, R.id.capture, R.id.btnSubmit);
        AppRun.settle(200);
        type(ktp, R.id.et_nik, "3174011705920001");
        AppRun.pickDate(ktp, R.id.et_tgllahir, 1992, 4, 17);
        click(ktp, R.id.btnSubmit);
        return next(ktp, InputDataKartuActivity.class);
    }

    /** On to the phone link: the card and the contact; returns the screen that waits for the link. */
    private RegisWaitingActivity upToTheLink() throws Exception {
        InputDataKartuActivity card = upToTheCard();
        type(card, R.id.et_nomor_kartu, "6013-0100-9876-5432");
        click(card, R.id.btnSubmit);
        InputKontakActivity contact = next(card, InputKontakActivity.class);
        type(contact, R.id.et_nohp, PHONE);
        type(contact, R.id.et_email, EMAIL);
        click(contact, R.id.btnSubmit);
        return next(contact, RegisWaitingActivity.class);
    }

    /** On through the phone link and the e-mail OTP, the video, the selfie and the signature (drawn, not yet sent). */
    private RegisSignActivity upToTheSignature() throws Exception {
        RegisWaitingActivity waiting = upToTheLink();
        String link = AppRun.server().bank().lastMessage(PHONE);
        assertTrue(link, link.startsWith("pelsavio://register?code="));
        RegisOtpActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegisOtpActivity.class);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, AppRun.server().bank().lastMessage(EMAIL));
        RegisTutorialVideoActivity howToVideo = next(otp, RegisTutorialVideoActivity.class);
        click(howToVideo, R.id.checkboxVideo);
        click(howToVideo, R.id.btnSubmit);
        PreviewVideoActivity video = next(howToVideo, PreviewVideoActivity.class);
        AppRun.recordVideo(video, AppRun.jpeg(64, 64));
        // the video is sent; then the selfie (how-to, camera, preview) and the signature
        RegisSignActivity sign = AppRun.tapThrough(RegisSignActivity.class, video,
                R.id.btnSubmit, R.id.btnSubmit, R.id.capture, R.id.btnSubmit);
        AppRun.layOut(sign);
        View pad = ((ViewGroup) sign.findViewById(R.id.ll_sign)).getChildAt(0);
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP})
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100 + 100 * action, 80, 0));
        return sign;
    }

    /** On through the bank's verification (it shows its data to confirm) to the certificate OTP. */
    private RegisSolsatoActivity upToTheCertificate() throws Exception {
        RegisSignActivity sign = upToTheSignature();
        click(sign, R.id.btnSubmit);
        // the bank verifies the documents while the progress runs, then shows its data to confirm
        RegisProgressVerifikasi progress = next(sign, RegisProgressVerifikasi.class);
        Intent shown = AppRun.nextScreen(progress, 20_000);
        // as when the screen is recreated after the process was stopped: what start() kept is gone
        java.lang.reflect.Field kept = RegisVerifikasiDataActivity.class.getDeclaredField("pendingData");
        kept.setAccessible(true);
        kept.set(null, null);
        RegisVerifikasiDataActivity data = AppRun.follow(shown, RegisVerifikasiDataActivity.class);
        assertNotNull(AppRun.findText(data.findViewById(R.id.rv_detail), "Andi Wijaya"));
        click(data, R.id.btnSubmit);
        return next(data, RegisSolsatoActivity.class);
    }

    /** Picks the username, then sets and sends the password; returns the password screen. */
    private static RegisPasswordActivity signUpAs(RegisUsernameActivity username, String name) throws Exception {
        type(username, R.id.et_username, name);
        click(username, R.id.btnSubmit);
        RegisPasswordActivity password = next(username, RegisPasswordActivity.class);
        type(password, R.id.etPassword, "Andi12345");
        type(password, R.id.et_password_konfirm, "Andi12345");
        click(password, R.id.btnSubmit);
        return password;
    }

    @Test
    public void aCardHolderRegistersThroughEveryStepAndLogsInWithHisNewUsername() throws Exception {
        RegisSolsatoActivity certificate = upToTheCertificate();
        AppRun.tapKeypad(certificate, R.id.rvInputOtp, AppRun.server().bank().lastMessage(PHONE));
        RegisUsernameActivity username = next(certificate, RegisUsernameActivity.class);
        RegisSuccessActivity success = next(signUpAs(username, "andiwijaya92"), RegisSuccessActivity.class);
        click(success, R.id.btnSubmit);

        // the new user owns the card holder's account and logs in on this device (first his PIN)
        assertEquals("020601000777701", AppRun.server().bank().customer("andiwijaya92").accounts.get(0).number);
        LoginActivity login = next(success, LoginActivity.class);
        AppRun.follow(AppRun.logIn(login, "andiwijaya92", "Andi12345"), BuatPinActivity.class);
    }

    @Test
    public void aWrongCertificateOtpAndAUsernameAnotherCustomerHasAreRefused() throws Exception {
        RegisSolsatoActivity certificate = upToTheCertificate();
        AppRun.settle(1500);
        assertFalse("a new code cannot be asked for at once", certificate.findViewById(R.id.tv_resendotp).isClickable());
        String right = AppRun.server().bank().lastMessage(PHONE);
        AppRun.tapKeypad(certificate, R.id.rvInputOtp, right.equals("000000") ? "111111" : "000000");
        assertTrue(AppRun.showsText(certificate, "Kode OTP salah", 5_000));
        assertNull(shadowOf(certificate).getNextStartedActivity());
        AppRun.tapKeypad(certificate, R.id.rvInputOtp, right);
        RegisUsernameActivity username = next(certificate, RegisUsernameActivity.class);

        // another customer has the name already: the bank refuses it and gives her none of the holder's accounts
        bankserver.Bank bank = AppRun.server().bank();
        bank.addCustomer("budisantoso88", "Budi Santoso", "Rahasia123", "123456");
        RegisPasswordActivity password = signUpAs(username, "budisantoso88");
        assertTrue(AppRun.showsText(password, "Username sudah digunakan", 5_000));
        assertNull(shadowOf(password).getNextStartedActivity());
        assertEquals("Budi Santoso", bank.customer("budisantoso88").name);
        assertTrue(bank.customer("budisantoso88").accounts.isEmpty());
        // back on the username screen, a free name goes on
        next(signUpAs(username, "andiwijaya92"), RegisSuccessActivity.class);
    }

    @Test
    public void aCardTheBankDoesNotKnowIsRefused() throws Exception {
        InputDataKartuActivity card = upToTheCard();
        type(card, R.id.et_nomor_kartu, "6013-0100-0000-0000");
        click(card, R.id.btnSubmit);
        assertTrue("the bank's refusal is shown", AppRun.showsText(card, "Nomor kartu tidak terdaftar", 5_000));
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void aTamperedPhoneLinkAndAWrongEmailOtpAreRefused() throws Exception {
        // a KTP photo taken across, lower than the usual crop band
        CameraKitView.setScene(AppRun.jpeg(1280, 720));
        RegisWaitingActivity waiting = upToTheLink();
        Uri link = Uri.parse(AppRun.server().bank().lastMessage(PHONE));
        // a link with another code is refused: the applicant is sent back to the contact step
        InputKontakActivity contact = AppRun.follow(AppRun.openLink(waiting,
                Uri.parse("pelsavio://register?code=0123456789abcdef")), InputKontakActivity.class);
        assertTrue(AppRun.showsText(contact, "Link aktivasi tidak valid", 10_000));
        assertNull("no e-mail OTP for a tampered link", AppRun.server().bank().lastMessage(EMAIL));
        // so is a link with no code at all
        contact = AppRun.follow(AppRun.openLink(waiting, Uri.parse("pelsavio://register")), InputKontakActivity.class);
        assertTrue(AppRun.showsText(contact, "Link aktivasi tidak valid", 10_000));
        RegisOtpActivity otp = AppRun.follow(AppRun.openLink(waiting, link), RegisOtpActivity.class);
        AppRun.settle(1500);
        assertFalse("a new code cannot be asked for at once", otp.findViewById(R.id.tv_resendotp).isClickable());
        String right = AppRun.server().bank().lastMessage(EMAIL);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, right.equals("000000") ? "111111" : "000000");
        assertTrue(AppRun.showsText(otp, "Kode OTP salah", 5_000));
        assertNull(shadowOf(otp).getNextStartedActivity());
    }

    @Test
    public void aCardBlockedBeforeTheBankVerifiedTheDataEndsTheRegistration() throws Exception {
        RegisSignActivity sign = upToTheSignature();
        AppRun.server().bank().account("020601000777701").cardBlocked = true;
        click(sign, R.id.btnSubmit);
        RegisProgressVerifikasi progress = next(sign, RegisProgressVerifikasi.class);
        RegisFailedActivity failed = AppRun.follow(AppRun.nextScreen(progress, 20_000), RegisFailedActivity.class);
        assertNotNull(AppRun.findText(failed.getWindow().getDecorView(), "Registrasi Gagal"));
        assertNotNull(AppRun.findText(failed.getWindow().getDecorView(), "Kartu Anda diblokir, silakan hubungi kantor cabang"));
    }
}
