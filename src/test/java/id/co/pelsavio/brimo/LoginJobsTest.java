package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBiometricPrompt;

import bankserver.Bank;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.ui.activities.BuatPinActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiPinActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPasswordActivity;
import id.co.pelsavio.brimo.ui.activities.SplashScreenActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;

/**
 * Logging in (by password or fingerprint), activating a new device by the link the bank sends, the waiting screen,
 * and forgot password.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginJobsTest {

    private BrimoPrefRepository prefs;

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        prefs = new BrimoPrefRepository(RuntimeEnvironment.getApplication());
        prefs.setDeviceId("d" + Long.toHexString(System.nanoTime()));
    }

    private LoginActivity login() {
        return AppRun.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    /** A customer who has a PIN, on a new device: her PIN, then the activation link, then the dashboard. */
    @Test
    public void aNewDeviceIsActivatedByTheLinkAndTheNextLoginGoesStraightIn() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn();
        AppRun.screenshot(dashboard, "login-01-dashboard-after-activation");
        assertEquals("ib", prefs.getUserType());
        assertEquals(AppRun.USER, prefs.getUsername());

        // the device is now known: the next login needs no activation
        Intent next = AppRun.logIn(login(), AppRun.USER, AppRun.PASSWORD);
        assertEquals(DashboardIBActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A customer without a PIN: the link opens "create PIN", the PIN is typed twice and the bank keeps it. */
    @Test
    public void aNewCustomerCreatesHerPinOnActivation() throws Exception {
        Bank bank = AppRun.server().bank();
        String user = "baru" + Long.toString(System.nanoTime() % 1_000_000);
        Bank.Customer c = bank.addCustomer(user, "Dewi Lestari", "Rahasia789", null);
        bank.addAccount(c, "0206010" + Long.toString(System.nanoTime() % 100_000_000L + 100_000_000L).substring(1), "IDR", 250_000);

        WaitingActivity waiting = AppRun.follow(AppRun.logIn(login(), user, "Rahasia789"), WaitingActivity.class);
        AppRun.screenshot(waiting, "login-02-waiting");
        BuatPinActivity buat = AppRun.follow(AppRun.openLink(waiting, AppRun.activationLink(user)), BuatPinActivity.class);
        AppRun.tapKeys(buat, R.id.rvInputBuatPin, "246810");
        KonfirmasiPinActivity konfirmasi = AppRun.follow(AppRun.nextScreen(buat, 5_000), KonfirmasiPinActivity.class);
        AppRun.tapKeys(konfirmasi, R.id.rvInputKonfirmasi, "246810");
        Intent next = AppRun.nextScreen(konfirmasi, 10_000);
        assertEquals(DashboardIBActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.hasPin());
        // the PIN works: her next login on this device goes straight in
        assertEquals(DashboardIBActivity.class.getName(),
                AppRun.logIn(login(), user, "Rahasia789").getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndNothingOpens() throws Exception {
        assertNull(AppRun.logIn(login(), AppRun.USER, "Salah12345"));
        assertEquals("", prefs.getUserType());
        assertTrue(prefs.getTokenKey().isEmpty());
    }

    /** A link whose code was not made for this device and token is refused without asking the bank. */
    @Test
    public void aWrongActivationLinkSendsBackToLogin() throws Exception {
        // nasabah2 has a PIN: her PIN first, then the waiting screen
        WaitingActivity waiting = AppRun.pinThenWaiting(login(), "nasabah2", "Rahasia456", "654321");
        Intent next = AppRun.openLink(waiting, Uri.parse("pelsavio://login?code=0123456789abcdef0123456789abcdef"));
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("", prefs.getUserType());
    }

    @Test
    public void aWrongPinOnANewDeviceIsRefused() throws Exception {
        KonfirmasiPinActivity pin = AppRun.follow(AppRun.logIn(login(), AppRun.USER, AppRun.PASSWORD), KonfirmasiPinActivity.class);
        AppRun.tapKeys(pin, R.id.rvInputKonfirmasi, "000000");
        assertNull(AppRun.nextScreen(pin, 3_000));
        assertEquals("", prefs.getUserType());
    }

    /** "Lupa password" opens the bank's web page for a new password. */
    @Test
    public void forgotPasswordOpensTheBanksWebPage() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.txtLupaPassword).performClick();
        LupaPasswordActivity page = AppRun.follow(AppRun.nextScreen(login, 2_000), LupaPasswordActivity.class);
        WebView web = page.findViewById(R.id.wv_lupa_pw);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(AppRun.server().baseUrl())
                && shadowOf(web).getLastLoadedUrl().endsWith("/forget-password.html"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(AppRun.findText(page.getWindow().getDecorView(), "Lupa Password") instanceof TextView);
    }

    /**
     * A customer who logged in before, on a phone with a fingerprint sensor and a screen lock: the
     * fast menu's login offers her fingerprint; the sensor (Robolectric's biometric prompt) accepts
     * it and the bank lets the saved customer in on her activated device.
     */
    @Test
    public void aSavedCustomerLogsInWithHerFingerprint() throws Exception {
        AppRun.loggedIn();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        shadowOf(app).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        SplashScreenActivity splash = AppRun.start(SplashScreenActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        FastMenuActivity fast = AppRun.follow(AppRun.nextScreen(splash, 10_000), FastMenuActivity.class);
        fast.findViewById(R.id.btnfast).performClick();
        LoginActivity login = AppRun.follow(AppRun.nextScreen(fast, 2_000), LoginActivity.class);
        View finger = login.findViewById(R.id.btnFingerprint);
        assertEquals(View.VISIBLE, finger.getVisibility());
        finger.performClick();
        AppRun.settle(1_000);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Intent next = AppRun.nextScreen(login, 10_000);
        assertEquals(DashboardIBActivity.class.getName(), next.getComponent().getClassName());
    }
}
