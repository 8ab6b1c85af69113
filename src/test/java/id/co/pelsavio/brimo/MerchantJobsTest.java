package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.budiyev.android.codescanner.CodeScanner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import bankserver.Bank;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptInboxActivity;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.HistoryMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrInputActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;

/** QR Pedagang: the merchant's dashboard, account, history and report by date; the customer shows a QR code (QR CPM) and the merchant takes the payment. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantJobsTest {

    static final String PAYER = "020601000123301";
    static final String SHOP = "020601000123402"; // merchant M0001's account

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    /** The customer opens "Kode QR" from the dashboard, confirms with the PIN and shows the QR code; returns that screen. */
    private InquiryQrActivity customerShowsQr(DashboardIBActivity home) throws Exception {
        AppRun.layOut(home);
        assertTrue(AppRun.tapText(home.findViewById(R.id.rvMenu_dashboardib), "Kode QR"));
        FormQrActivity form = AppRun.follow(AppRun.nextScreen(home, 2_000), FormQrActivity.class);
        Intent shown = AppRun.nextScreen(form, 1_500); // a code still active is shown again
        if (shown == null) {
            assertTrue("the source account is loaded", form.findViewById(R.id.btnSubmit).isEnabled());
            form.findViewById(R.id.btnSubmit).performClick();
            AppRun.tapKeys(form, R.id.rvMasukkanPinAll, AppRun.PIN);
            shown = AppRun.nextScreen(form, 10_000);
        }
        assertEquals(InquiryQrActivity.class.getName(), shown.getComponent().getClassName());
        InquiryQrActivity qr = AppRun.start(InquiryQrActivity.class, shown);
        AppRun.settle(1500);
        return qr;
    }

    /** Opens "QR Pedagang" from the dashboard's "Lainnya" menu; returns the next screen's intent. */
    static Intent openQrPedagang(DashboardIBActivity home) throws Exception {
        return AppRun.tapOtherMenu(home, "QR Pedagang");
    }

    private QrMerchantActivity merchantDashboard(DashboardIBActivity home) throws Exception {
        QrMerchantActivity merchant = AppRun.follow(openQrPedagang(home), QrMerchantActivity.class);
        AppRun.settle(1500);
        return merchant;
    }

    /** The merchant opens QR Pedagang, types the amount and points the camera at the picture; returns the scanner. */
    private QrScannerActivity merchantScans(DashboardIBActivity home, Bitmap picture, int... keys) throws Exception {
        QrMerchantActivity merchant = merchantDashboard(home);
        merchant.findViewById(R.id.iv_scan).performClick();
        QrInputActivity input = AppRun.follow(AppRun.nextScreen(merchant, 5_000), QrInputActivity.class);
        for (int key : keys) input.findViewById(key).performClick();
        input.findViewById(R.id.btnSubmit).performClick();
        QrScannerActivity scanner = AppRun.follow(AppRun.nextScreen(input, 5_000), QrScannerActivity.class);
        CodeScanner.offerFrame(picture);
        return scanner;
    }

    @Test
    public void theMerchantTakesThePaymentFromTheQrCodeTheCustomerShows() throws Exception {
        DashboardIBActivity home = AppRun.loggedIn();
        Bank bank = AppRun.server().bank();
        double payerBefore = bank.account(PAYER).balance;
        double shopBefore = bank.account(SHOP).balance;

        InquiryQrActivity shown = customerShowsQr(home);
        Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        QrScannerActivity scanner = merchantScans(home, picture, R.id.btn2, R.id.btn5, R.id.btn000);

        Intent receipt = AppRun.nextScreen(scanner, 20_000);
        assertNotNull("the merchant gets the receipt; refused: " + (scanner.isFinishing() && shadowOf(scanner).getResultIntent() != null
                ? shadowOf(scanner).getResultIntent().getStringExtra("error_message") : "no"), receipt);
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(payerBefore - 25_000, bank.account(PAYER).balance, 0.001);
        assertEquals(shopBefore + 25_000, bank.account(SHOP).balance, 0.001);
        // the customer's screen, polling the code's status, shows the receipt too
        Intent customerReceipt = AppRun.nextScreen(shown, 12_000);
        assertNotNull(customerReceipt);
        assertEquals(ReceiptActivity.class.getName(), customerReceipt.getComponent().getClassName());

        // the payment is in the customer's inbox, with its receipt
        home.bottomNavigationView.setSelectedItemId(R.id.navigation_inbox);
        AppRun.settle(2000);
        View newest = PromoJobsTest.find(home, R.id.tv_transaksi);
        assertNotNull("the inbox lists the payment", newest);
        assertEquals("Pembayaran QR", ((TextView) newest).getText().toString());
        PromoJobsTest.click(newest);
        AppRun.follow(AppRun.nextScreen(home, 10_000), ReceiptInboxActivity.class);
    }

    @Test
    public void aQrCodeIsTakenOnlyOnce() throws Exception {
        DashboardIBActivity home = AppRun.loggedIn();
        Bank bank = AppRun.server().bank();
        InquiryQrActivity shown = customerShowsQr(home);
        Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        assertNotNull(AppRun.nextScreen(merchantScans(home, picture, R.id.btn1, R.id.btn000), 10_000));
        // the customer's screen opens its receipt too (the started screens form one queue, whoever starts them)
        assertNotNull(AppRun.nextScreen(shown, 12_000));
        double payerBefore = bank.account(PAYER).balance;

        QrScannerActivity again = merchantScans(home, picture, R.id.btn1, R.id.btn000);
        AppRun.settle(2000);
        assertTrue("a used code is refused", again.isFinishing());
        assertTrue(shadowOf(again).getResultIntent().getStringExtra("error_message").length() > 0);
        assertEquals(payerBefore, bank.account(PAYER).balance, 0.001);
    }

    @Test
    public void theMerchantSeesItsDashboardAndItsAccount() throws Exception {
        QrMerchantActivity merchant = merchantDashboard(AppRun.loggedIn());
        String dashboard = TransferJobsTest.text(merchant);
        assertTrue(dashboard, dashboard.contains("Warung Budi") && dashboard.contains("MID M0001"));
        assertTrue("the last sales are listed: " + dashboard, dashboard.contains("Siti Aminah"));

        merchant.bottomNavigationView.setSelectedItemId(R.id.nav_akun);
        AppRun.settle(1500);
        String account = TransferJobsTest.text(merchant);
        assertTrue(account, account.contains("Total Penerimaan") && account.contains("Rp40.000"));
        assertTrue(account, account.contains("Jl. Merdeka 10, Jakarta"));
    }

    @Test
    public void aCustomerWhoIsNoMerchantIsSentBackWithTheBanksMessage() throws Exception {
        DashboardIBActivity home = AppRun.loggedIn("nasabah2", "Rahasia456", "654321");
        Intent opened = openQrPedagang(home);
        QrMerchantActivity merchant = AppRun.follow(opened, QrMerchantActivity.class);
        AppRun.settle(1500);
        assertTrue(merchant.isFinishing());
        shadowOf(home).receiveResult(opened, shadowOf(merchant).getResultCode(), shadowOf(merchant).getResultIntent());
        AppRun.settle(300);
        assertTrue(TransferJobsTest.text(home).contains("Anda belum terdaftar sebagai merchant"));
    }

    /** "Lihat semua" on the merchant's dashboard: today's sales and their total. */
    private HistoryMerchantActivity merchantHistory() throws Exception {
        QrMerchantActivity merchant = merchantDashboard(AppRun.loggedIn());
        PromoJobsTest.click(merchant.findViewById(R.id.tvlihatsemua));
        HistoryMerchantActivity history = AppRun.follow(AppRun.nextScreen(merchant, 5_000), HistoryMerchantActivity.class);
        AppRun.settle(1500);
        return history;
    }

    @Test
    public void theHistoryListsTodaysSalesWithTheirTotal() throws Exception {
        HistoryMerchantActivity history = merchantHistory();
        String shown = TransferJobsTest.text(history);
        assertTrue(shown, shown.contains("Siti Aminah") && shown.contains("Rp40.000"));
        assertEquals("Rp40.000", ((TextView) history.findViewById(R.id.tvnominal)).getText().toString());
    }

    @Test
    public void theReportShowsTheSalesOfTheDayPicked() throws Exception {
        HistoryMerchantActivity history = merchantHistory();
        int today = java.time.LocalDate.now().getDayOfMonth();
        String day = String.valueOf(today == 1 ? 2 : today - 1);
        AppRun.settle(1100);
        history.findViewById(R.id.etDurasi).performClick();
        Intent request = AppRun.nextScreen(history, 2_000);
        SetCalendarActivity calendar = AppRun.follow(request, SetCalendarActivity.class);
        AppRun.layOut(calendar);
        View cell = AppRun.findText(calendar.findViewById(R.id.calendarView), day);
        while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
        cell.performClick();
        calendar.findViewById(R.id.btnConfirm).performClick();
        shadowOf(history).receiveResult(request, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        AppRun.settle(1100);
        history.findViewById(R.id.btnSubmit).performClick();
        AppRun.settle(1500);
        // no sale on that day: the list gives way to the "no data" text
        assertEquals(View.VISIBLE, history.findViewById(R.id.no_data_saved).getVisibility());
        assertFalse(TransferJobsTest.text(history).contains("Siti Aminah"));
    }
}
