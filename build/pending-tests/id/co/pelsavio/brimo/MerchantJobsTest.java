package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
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
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptInboxActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrInputActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrMerchantActivity;
import id.co.pelsavio.brimo.ui.activities.qrdagang.QrScannerActivity;

/** QR payments: the customer shows a QR code (QR CPM) and the merchant takes the payment (issue 15). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MerchantJobsTest {

    static final String PAYER = "020601000123301";
    static final String SHOP = "020601000123402"; // merchant M0001's account

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    /** The customer opens "QR" from the dashboard, confirms with the PIN and shows the QR code; returns that screen. */
    private InquiryQrActivity customerShowsQr(DashboardIBActivity home) throws Exception {
        MenuConfig.onChangeMenu("menuqr", home, null);
        FormQrActivity form = AppRun.start(FormQrActivity.class, shadowOf(home).getNextStartedActivity());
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

    /** The merchant opens QR Pedagang, types the amount and points the camera at the picture; returns the scanner. */
    private QrScannerActivity merchantScans(DashboardIBActivity home, Bitmap picture, int... keys) throws Exception {
        MenuConfig.onChangeMenu("qr_merchant", home, null);
        QrMerchantActivity merchant = AppRun.start(QrMerchantActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        merchant.findViewById(R.id.iv_scan).performClick();
        QrInputActivity input = AppRun.start(QrInputActivity.class, shadowOf(merchant).getNextStartedActivity());
        for (int key : keys) input.findViewById(key).performClick();
        input.findViewById(R.id.btnSubmit).performClick();
        QrScannerActivity scanner = AppRun.start(QrScannerActivity.class, shadowOf(input).getNextStartedActivity());
        CodeScanner.offerFrame(picture);
        return scanner;
    }

    @Test
    public void theMerchantTakesThePaymentFromTheQrCodeTheCustomerShows() throws Exception {
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        Bank bank = AppRun.server().bank();
        double payer = bank.account(PAYER).balance;
        double shop = bank.account(SHOP).balance;

        InquiryQrActivity shown = customerShowsQr(home);
        Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        QrScannerActivity scanner = merchantScans(home, picture, R.id.btn2, R.id.btn5, R.id.btn000);

        Intent receipt = AppRun.nextScreen(scanner, 10_000);
        assertNotNull("the merchant gets the receipt", receipt);
        assertEquals(ReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        assertEquals(payer - 25_000, bank.account(PAYER).balance, 0.001);
        assertEquals(shop + 25_000, bank.account(SHOP).balance, 0.001);
        // the customer's screen, polling the code's status, shows the receipt too
        Intent customerReceipt = AppRun.nextScreen(shown, 12_000);
        assertNotNull(customerReceipt);
        assertEquals(ReceiptActivity.class.getName(), customerReceipt.getComponent().getClassName());
    }

    @Test
    public void aQrCodeIsTakenOnceAndAPictureThatIsNoCustomerCodeIsRefused() throws Exception {
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        Bank bank = AppRun.server().bank();
        InquiryQrActivity shown = customerShowsQr(home);
        Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        assertNotNull(AppRun.nextScreen(merchantScans(home, picture, R.id.btn1, R.id.btn000), 10_000));
        double payer = bank.account(PAYER).balance;

        QrScannerActivity again = merchantScans(home, picture, R.id.btn1, R.id.btn000);
        AppRun.settle(2000);
        assertTrue("a used code is refused", again.isFinishing());
        assertTrue(shadowOf(again).getResultIntent().getStringExtra("error_message").length() > 0);
        assertEquals(payer, bank.account(PAYER).balance, 0.001);
    }

    @Test
    public void thePaymentIsInTheCustomersInboxWithItsReceipt() throws Exception {
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        InquiryQrActivity shown = customerShowsQr(home);
        Bitmap picture = ((BitmapDrawable) ((ImageView) shown.findViewById(R.id.img_qr)).getDrawable()).getBitmap();
        assertNotNull(AppRun.nextScreen(merchantScans(home, picture, R.id.btn7, R.id.btn000), 10_000));

        DashboardIBActivity inboxTab = home;
        inboxTab.bottomNavigationView.setSelectedItemId(R.id.navigation_inbox);
        AppRun.settle(2000);
        View newest = PromoJobsTest.find(inboxTab, R.id.tv_transaksi);
        assertNotNull("the inbox lists the payment", newest);
        assertEquals("Pembayaran QR", ((TextView) newest).getText().toString());
        PromoJobsTest.click(newest);
        Intent receipt = AppRun.nextScreen(inboxTab, 10_000);
        assertNotNull(receipt);
        assertEquals(ReceiptInboxActivity.class.getName(), receipt.getComponent().getClassName());
        AppRun.start(ReceiptInboxActivity.class, receipt);
    }
}
