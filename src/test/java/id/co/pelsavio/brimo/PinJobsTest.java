package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import bankserver.Bank;
import id.co.pelsavio.brimo.ui.activities.AskActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinConfirmActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinCreateActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinFastActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinInputDataActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinVerifEmailActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinBuatBaruActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivity;

/**
 * Forgot PIN while logged in or from the fast menu: password, the OTP the bank sends, the new
 * PIN twice; and on a
 * new device's PIN screen: birth date, the OTP, the new PIN twice, then the activation link.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PinJobsTest {

    private Bank bank;
    private Bank.Customer customer;

    /** A customer of her own (the test changes her PIN), logged in through the real screens. */
    @Before
    public void setUp() throws Exception {
        bank = AppRun.server().bank();
        String user = "pin" + System.nanoTime() % 1_000_000;
        customer = bank.addCustomer(user, "Rina Wati", "Rahasia321", "112233");
        customer.phone = "081311112222";
        customer.email = "rina@example.com";
        customer.bornDate = "1991-05-17";
        bank.addAccount(customer, "0206" + (System.nanoTime() % 100_000_000_000L + 100_000_000_000L), "IDR", 300_000);
    }

    private LupaPinActivity forgotPin() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn(customer.username, "Rahasia321", "112233");
        // the dashboard's "Kode QR" asks the PIN; the PIN sheet's "Lupa PIN" opens LupaPinActivity
        AppRun.layOut(dashboard);
        assertTrue(AppRun.tapText(dashboard.findViewById(R.id.rvMenu_dashboardib), "Kode QR"));
        FormQrActivity qr = AppRun.follow(AppRun.nextScreen(dashboard, 2_000), FormQrActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen drops taps within a second
        qr.findViewById(R.id.btnSubmit).performClick();
        AppRun.firstOf(qr.getWindow().getDecorView(), PinFragment.class).findViewById(R.id.lupa_pin).performClick();
        return AppRun.follow(AppRun.nextScreen(qr, 2_000), LupaPinActivity.class);
    }

    @Test
    public void forgotPinSetsTheNewPinAfterTheOtp() throws Exception {
        LupaPinActivity lupa = forgotPin();
        ((EditText) lupa.findViewById(R.id.etPassword)).setText("Rahasia321");
        lupa.findViewById(R.id.btnSubmit).performClick();
        LupaPinOtpActivity otp = AppRun.follow(AppRun.nextScreen(lupa, 10_000), LupaPinOtpActivity.class);
        AppRun.screenshot(otp, "pin-01-otp");
        AppRun.tapKeys(otp, R.id.rvInputOtp, bank.lastMessage(customer.username));
        LupaPinBuatBaruActivity baru = AppRun.follow(AppRun.nextScreen(otp, 10_000), LupaPinBuatBaruActivity.class);
        AppRun.tapKeys(baru, R.id.rvInputBuatPin, "135790");
        LupaPinKonfirmasiActivity konfirmasi = AppRun.follow(AppRun.nextScreen(baru, 5_000), LupaPinKonfirmasiActivity.class);
        AppRun.tapKeys(konfirmasi, R.id.rvInputKonfirmasi, "135790");
        Intent next = AppRun.nextScreen(konfirmasi, 10_000);
        assertEquals(DashboardIBActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(bank.checkPin(customer, "135790"));
    }

    @Test
    public void aWrongPasswordOrAWrongOtpChangesNoPin() throws Exception {
        LupaPinActivity lupa = forgotPin();
        ((EditText) lupa.findViewById(R.id.etPassword)).setText("Salah12345");
        lupa.findViewById(R.id.btnSubmit).performClick();
        assertNull(AppRun.nextScreen(lupa, 3_000));

        ((EditText) lupa.findViewById(R.id.etPassword)).setText("Rahasia321");
        lupa.findViewById(R.id.btnSubmit).performClick();
        LupaPinOtpActivity otp = AppRun.follow(AppRun.nextScreen(lupa, 10_000), LupaPinOtpActivity.class);
        String sent = bank.lastMessage(customer.username);
        AppRun.tapKeys(otp, R.id.rvInputOtp, sent.equals("000000") ? "111111" : "000000");
        assertTrue(shows(otp, "Kode OTP salah"));
        assertNull(AppRun.nextScreen(otp, 3_000));
        assertTrue(bank.checkPin(customer, "112233"));
    }

    /** Before login, the fast menu's "Kode QR" asks the PIN; its "Lupa PIN" goes by username, password and OTP. */
    @Test
    public void forgotPinFromTheFastMenuSetsTheNewPin() throws Exception {
        AppRun.loggedIn(customer.username, "Rahasia321", "112233");
        SplashScreenActivity splash = AppRun.start(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        FastMenuActivity fast = AppRun.follow(AppRun.nextScreen(splash, 10_000), FastMenuActivity.class);
        AppRun.settle(500);
        AppRun.layOut(fast);
        assertTrue(AppRun.tapText(fast.findViewById(R.id.rvHomeMenu), "Kode QR"));
        FormQrActivity qr = AppRun.follow(AppRun.nextScreen(fast, 2_000), FormQrActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen drops taps within a second
        qr.findViewById(R.id.btnSubmit).performClick();
        AppRun.firstOf(qr.getWindow().getDecorView(), PinFragment.class).findViewById(R.id.lupa_pin).performClick();
        LupaPinFastActivity lupa = AppRun.follow(AppRun.nextScreen(qr, 2_000), LupaPinFastActivity.class);
        // another customer's username with this customer's password goes no further
        ((EditText) lupa.findViewById(R.id.etUsername)).setText("nasabah1");
        ((EditText) lupa.findViewById(R.id.etPassword)).setText("Rahasia321");
        lupa.findViewById(R.id.btnSubmit).performClick();
        assertTrue(shows(lupa, "Username atau password salah"));
        assertNull(AppRun.nextScreen(lupa, 300));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) lupa.findViewById(R.id.etUsername)).setText(customer.username);
        ((EditText) lupa.findViewById(R.id.etPassword)).setText("Rahasia321");
        lupa.findViewById(R.id.btnSubmit).performClick();
        LupaPinOtpActivity otp = AppRun.follow(AppRun.nextScreen(lupa, 10_000), LupaPinOtpActivity.class);
        AppRun.tapKeys(otp, R.id.rvInputOtp, bank.lastMessage(customer.username));
        LupaPinBuatBaruActivity baru = AppRun.follow(AppRun.nextScreen(otp, 10_000), LupaPinBuatBaruActivity.class);
        AppRun.tapKeys(baru, R.id.rvInputBuatPin, "864200");
        LupaPinKonfirmasiActivity konfirmasi = AppRun.follow(AppRun.nextScreen(baru, 5_000), LupaPinKonfirmasiActivity.class);
        AppRun.tapKeys(konfirmasi, R.id.rvInputKonfirmasi, "864200");
        Intent next = AppRun.nextScreen(konfirmasi, 10_000);
        assertEquals(FastMenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(bank.checkPin(customer, "864200"));
    }

    /** Waits (up to two seconds of the screen's time, less than a snackbar stays) until the screen shows the text. */
    private static boolean shows(Activity screen, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (AppRun.findText(screen.getWindow().getDecorView(), text) != null) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** On a new device: splash, "yes", login; on the PIN screen "Lupa PIN" opens the birth-date step. */
    private LupaPinInputDataActivity forgotPinOnANewDevice() throws Exception {
        AppRun.hostReady();
        SplashScreenActivity splash = AppRun.start(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        AskActivity ask = AppRun.follow(AppRun.nextScreen(splash, 10_000), AskActivity.class);
        ask.findViewById(R.id.btnYa).performClick();
        LoginActivity login = AppRun.follow(AppRun.nextScreen(ask, 5_000), LoginActivity.class);
        KonfirmasiPinActivity pin = AppRun.follow(AppRun.logIn(login, customer.username, "Rahasia321"), KonfirmasiPinActivity.class);
        pin.findViewById(R.id.lupa_pin).performClick();
        return AppRun.follow(AppRun.nextScreen(pin, 2_000), LupaPinInputDataActivity.class);
    }

    /** Picks the birth date in the date dialog and submits it. */
    private void submitBirthDate(LupaPinInputDataActivity data, int year, int month, int day) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen drops taps within a second
        data.findViewById(R.id.et_tgllahir).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        data.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void forgotPinDuringActivationSetsTheNewPinAndActivatesTheDevice() throws Exception {
        LupaPinInputDataActivity data = forgotPinOnANewDevice();
        submitBirthDate(data, 1991, 4, 17);
        LupaPinVerifEmailActivity otp = AppRun.follow(AppRun.nextScreen(data, 10_000), LupaPinVerifEmailActivity.class);
        AppRun.screenshot(otp, "pin-02-email-otp");
        AppRun.tapKeypad(otp, R.id.rvInputOtp, bank.lastMessage(customer.username));
        LupaPinCreateActivity baru = AppRun.follow(AppRun.nextScreen(otp, 10_000), LupaPinCreateActivity.class);
        AppRun.tapKeypad(baru, R.id.rvInputBuatPin, "975310");
        LupaPinConfirmActivity konfirmasi = AppRun.follow(AppRun.nextScreen(baru, 5_000), LupaPinConfirmActivity.class);
        AppRun.tapKeypad(konfirmasi, R.id.rvInputKonfirmasi, "975310");
        WaitingActivity waiting = AppRun.follow(AppRun.nextScreen(konfirmasi, 10_000), WaitingActivity.class);
        assertTrue(bank.checkPin(customer, "975310"));
        // the new PIN comes with a new activation link for this device
        Intent next = AppRun.openLink(waiting, AppRun.activationLink(customer.username));
        assertEquals(DashboardIBActivity.class.getName(), next.getComponent().getClassName());
        // another customer's activation on this device afterwards is a plain login, not a PIN change
        LoginActivity login = AppRun.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        WaitingActivity plain = AppRun.pinThenWaiting(login, AppRun.USER, AppRun.PASSWORD, AppRun.PIN);
        AppRun.openLink(plain, AppRun.activationLink(AppRun.USER));
        assertEquals(Activity.RESULT_OK, shadowOf(plain).getResultCode());
    }

    @Test
    public void aWrongBirthDateOrAWrongEmailOtpChangesNoPin() throws Exception {
        LupaPinInputDataActivity data = forgotPinOnANewDevice();
        submitBirthDate(data, 1991, 4, 18);
        assertTrue(shows(data, "Tanggal lahir tidak sesuai"));
        assertNull(AppRun.nextScreen(data, 1_000));

        submitBirthDate(data, 1991, 4, 17);
        LupaPinVerifEmailActivity otp = AppRun.follow(AppRun.nextScreen(data, 10_000), LupaPinVerifEmailActivity.class);
        String sent = bank.lastMessage(customer.username);
        AppRun.tapKeypad(otp, R.id.rvInputOtp, sent.equals("000000") ? "111111" : "000000");
        assertTrue(shows(otp, "Kode OTP salah"));
        assertNull(AppRun.nextScreen(otp, 1_000));
        assertTrue(bank.checkPin(customer, "112233"));
    }
}
