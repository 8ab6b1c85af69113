package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import bankserver.Bank;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinBuatBaruActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinKonfirmasiActivity;
import id.co.pelsavio.brimo.ui.activities.LupaPinOtpActivity;

/** Forgot PIN while logged in (J05): password, the OTP the bank sends, the new PIN twice. */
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
        bank.addAccount(customer, "0206" + (System.nanoTime() % 100_000_000_000L + 100_000_000_000L), "IDR", 300_000);
    }

    private LupaPinActivity forgotPin() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn(customer.username, "Rahasia321", "112233");
        // the PIN dialog's "Lupa PIN" (LupaPinActivity.launch) from a logged-in screen
        return AppRun.start(LupaPinActivity.class, new Intent(dashboard, LupaPinActivity.class));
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
        assertNull(AppRun.nextScreen(otp, 3_000));
        assertTrue(bank.checkPin(customer, "112233"));
    }
}
