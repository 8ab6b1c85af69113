package id.co.pelsavio.brimo;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.camerakit.CameraKitView;

import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKartuActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputDataKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.InputKontakActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.PreviewKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisDokumenActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisKameraKtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisOtpActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialFotoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisTutorialVideoActivity;
import id.co.pelsavio.brimo.ui.activities.registrasi.RegisWaitingActivity;

/**
 * Registering for mobile banking as an existing card holder (menu "daftar"), through the bank
 * server stand-in: KTP photo and data, the card, the contact, the phone link and the e-mail OTP.
 * The demo card holder is Andi Wijaya.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobsTest {

    private static final String PHONE = "081298765432", EMAIL = "andi.w@example.com";

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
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
        RegisDokumenActivity docs = AppRun.start(RegisDokumenActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisDokumenActivity.class));
        click(docs, R.id.btnSubmit);
        RegisTutorialFotoActivity howTo = next(docs, RegisTutorialFotoActivity.class);
        click(howTo, R.id.btnSubmit);
        RegisKameraKtpActivity camera = next(howTo, RegisKameraKtpActivity.class);
        click(camera, R.id.capture);
        PreviewKtpActivity preview = next(camera, PreviewKtpActivity.class);
        click(preview, R.id.btnSubmit);
        InputDataKtpActivity ktp = next(preview, InputDataKtpActivity.class);
        AppRun.settle(200);
        type(ktp, R.id.et_nik, "3174011705920001");
        click(ktp, R.id.et_tgllahir);
        DatePickerDialog born = (DatePickerDialog) ShadowDialog.getLatestDialog();
        born.updateDate(1992, 4, 17);
        born.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(ktp, R.id.btnSubmit);
        return next(ktp, InputDataKartuActivity.class);
    }

    @Test
    public void aCardHolderRegistersWithCardPhoneLinkAndEmailOtp() throws Exception {
        InputDataKartuActivity card = upToTheCard();
        type(card, R.id.et_nomor_kartu, "6013-0100-9876-5432");
        type(card, R.id.et_cvv, "123");
        click(card, R.id.btnSubmit);
        InputKontakActivity contact = next(card, InputKontakActivity.class);
        type(contact, R.id.et_nohp, PHONE);
        type(contact, R.id.et_email, EMAIL);
        click(contact, R.id.btnSubmit);
        RegisWaitingActivity waiting = next(contact, RegisWaitingActivity.class);

        String link = AppRun.server().bank().lastMessage(PHONE);
        assertTrue(link, link.startsWith("pelsavio://register?code="));
        RegisOtpActivity otp = AppRun.follow(AppRun.openLink(waiting, Uri.parse(link)), RegisOtpActivity.class);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, AppRun.server().bank().lastMessage(EMAIL));
        next(otp, RegisTutorialVideoActivity.class);
    }

    @Test
    public void aWrongCvvIsRefusedAndNoLinkIsSent() throws Exception {
        InputDataKartuActivity card = upToTheCard();
        type(card, R.id.et_nomor_kartu, "6013-0100-9876-5432");
        type(card, R.id.et_cvv, "999");
        click(card, R.id.btnSubmit);
        assertNull(AppRun.nextScreen(card, 3_000));
        assertNotNull("the bank's refusal is shown",
                AppRun.findText(card.getWindow().getDecorView(), "Data kartu tidak sesuai"));
    }
}
