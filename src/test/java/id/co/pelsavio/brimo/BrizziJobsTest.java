package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;

import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDariLuarActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziDuaActivity;
import id.co.pelsavio.brimo.ui.activities.CekBrizziSatuActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizzi;
import id.co.pelsavio.brimo.ui.activities.InquiryBrizziActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiBrizziOnlineActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSaldoBrizziNonUserActivity;
import id.co.pelsavio.brimo.ui.activities.RecieptBrizziActivty;
import id.co.pelsavio.brimo.ui.activities.TapBrizziAktivasiNonUserActivity;
import sdk.Sdk;

/** BRIZZI prepaid card read over NFC: balance, history and writing the pending deposit onto the card. */
@RunWith(RobolectricTestRunner.class)
public class BrizziJobsTest {

    static final String BUDI = "6013500112345678";
    static final String SITI = "6013500187654321";

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        // the phone has an NFC reader, switched on
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
    }

    /** A card with this UID held to the reader, as the NFC service hands it to the app. */
    static Tag card(byte[] uid) throws Exception {
        for (Method m : Tag.class.getMethods()) {
            if (m.getName().equals("createMockTag")) {
                int[] techs = {3}; // TagTechnology.ISO_DEP
                Bundle[] extras = {new Bundle()};
                return (Tag) (m.getParameterCount() == 3 ? m.invoke(null, uid, techs, extras)
                        : m.invoke(null, uid, techs, extras, 0L));
            }
        }
        throw new IllegalStateException("no mock tag");
    }

    /** The host delivers the tag through the screen's foreground dispatch: its PendingIntent, with the tag. */
    static void tap(ActivityController<? extends Activity> screen, byte[] uid) throws Exception {
        PendingIntent dispatch = shadowOf(NfcAdapter.getDefaultAdapter(screen.get())).getIntent();
        assertNotNull("the screen asked for the card's tags", dispatch);
        Intent intent = new Intent(shadowOf(dispatch).getSavedIntent())
                .setAction(NfcAdapter.ACTION_TECH_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, card(uid))
                .putExtra(NfcAdapter.EXTRA_ID, uid);
        screen.newIntent(intent);
    }

    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** A guest taps the card on the guest menu's BRIZZI entry; returns the balance screen's intent. */
    private Intent guestReads(byte[] uid, long wait) throws Exception {
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        MenuConfig.onChangeMenu("brizziNonUser", guest, null);
        Intent check = shadowOf(guest).getNextStartedActivity();
        assertEquals(CekBrizziDariLuarActivity.class.getName(), check.getComponent().getClassName());
        ActivityController<CekBrizziDariLuarActivity> reader = open(CekBrizziDariLuarActivity.class, check);
        tap(reader, uid);
        return AppRun.nextScreen(reader.get(), wait);
    }

    @Test
    public void guestReadsTheCardAndWritesItsPendingDepositOntoIt() throws Exception {
        byte[] uid = {0x04, 0x21, 0x43, 0x65};
        Sdk.presentCard(uid, SITI, 20_000, true);
        AppRun.server().bank().bill("brizzi", "", SITI).balance = 50_000;
        Intent info = guestReads(uid, 10_000);
        assertEquals(InfoSaldoBrizziNonUserActivity.class.getName(), info.getComponent().getClassName());

        ActivityController<InfoSaldoBrizziNonUserActivity> balance = open(InfoSaldoBrizziNonUserActivity.class, info);
        assertTrue(text(balance.get(), R.id.tv_saldo).contains("20.000"));
        assertTrue(text(balance.get(), R.id.tv_saldo_pending).contains("50.000"));
        assertTrue(balance.get().findViewById(R.id.btn_aktivasi).isEnabled());
        balance.get().findViewById(R.id.btn_aktivasi).performClick();
        Intent tapAgain = shadowOf(balance.get()).getNextStartedActivity();
        assertEquals(TapBrizziAktivasiNonUserActivity.class.getName(), tapAgain.getComponent().getClassName());

        ActivityController<TapBrizziAktivasiNonUserActivity> writer = open(TapBrizziAktivasiNonUserActivity.class, tapAgain);
        tap(writer, uid);
        Intent receipt = AppRun.nextScreen(writer.get(), 10_000);
        assertNotNull("the deposit written onto the card gets a receipt", receipt);
        assertEquals(RecieptBrizziActivty.class.getName(), receipt.getComponent().getClassName());
        open(RecieptBrizziActivty.class, receipt);

        Sdk.init(uid);
        assertEquals("70000", Sdk.getCardBalance());
        assertEquals(0, (long) AppRun.server().bank().bill("brizzi", "", SITI).balance);
    }

    @Test
    public void aCardWithoutPendingDepositCannotBeActivatedAndAnUnknownCardIsNotShown() throws Exception {
        byte[] budi = {0x04, 0x11, 0x22, 0x33};
        Sdk.presentCard(budi, BUDI, 5_000, true);
        Intent info = guestReads(budi, 10_000);
        assertEquals(InfoSaldoBrizziNonUserActivity.class.getName(), info.getComponent().getClassName());
        InfoSaldoBrizziNonUserActivity balance = AppRun.start(InfoSaldoBrizziNonUserActivity.class, info);
        assertFalse(balance.findViewById(R.id.btn_aktivasi).isEnabled());

        byte[] stranger = {0x04, 0x55, 0x66, 0x77};
        Sdk.presentCard(stranger, "6013509999999999", 5_000, true);
        assertNull("a card the bank does not know opens no balance", guestReads(stranger, 3_000));
    }

    @Test
    public void aCustomerWritesACardsPendingDepositOntoItFromTheBrizziMenu() throws Exception {
        byte[] uid = {0x04, 0x31, 0x32, 0x33};
        Sdk.presentCard(uid, SITI, 1_000, true);
        AppRun.server().bank().bill("brizzi", "", SITI).balance = 30_000;
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        MenuConfig.onChangeMenu("brizzi", home, null);
        FormBrizziActivity form = AppRun.start(FormBrizziActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        form.findViewById(R.id.btnCekSaldo).performClick();
        Intent check = shadowOf(form).getNextStartedActivity();
        assertEquals(CekBrizziSatuActivity.class.getName(), check.getComponent().getClassName());
        ActivityController<CekBrizziSatuActivity> reader = open(CekBrizziSatuActivity.class, check);
        tap(reader, uid);
        Intent info = AppRun.nextScreen(reader.get(), 10_000);
        assertEquals(InfoSaldoBrizzi.class.getName(), info.getComponent().getClassName());

        InfoSaldoBrizzi balance = AppRun.start(InfoSaldoBrizzi.class, info);
        assertTrue(text(balance, R.id.tv_saldo_pending).contains("30.000"));
        balance.findViewById(R.id.btn_aktivasi).performClick();
        Intent tapAgain = shadowOf(balance).getNextStartedActivity();
        assertEquals(TapBrizziAktivasiActivity.class.getName(), tapAgain.getComponent().getClassName());
        ActivityController<TapBrizziAktivasiActivity> writer = open(TapBrizziAktivasiActivity.class, tapAgain);
        tap(writer, uid);
        Intent receipt = AppRun.nextScreen(writer.get(), 10_000);
        assertNotNull(receipt);
        assertEquals(RecieptBrizziActivty.class.getName(), receipt.getComponent().getClassName());

        Sdk.init(uid);
        assertEquals("31000", Sdk.getCardBalance());
        assertEquals(0, (long) AppRun.server().bank().bill("brizzi", "", SITI).balance);
    }

    @Test
    public void aCustomerTopsUpACardByItsNumberAndTheAmountWaitsAsItsDeposit() throws Exception {
        bankserver.Bank bank = AppRun.server().bank();
        double deposit = bank.bill("brizzi", "", BUDI).balance;
        double accountBefore = bank.account("020601000123301").balance;
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        MenuConfig.onChangeMenu("brizzi", home, null);
        FormBrizziActivity form = AppRun.start(FormBrizziActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        ((EditText) form.findViewById(R.id.etBrizzi)).setText(BUDI);
        AppRun.settle(300);
        assertFalse("no nominal is picked yet", form.findViewById(R.id.btnSubmitBrizzi).isEnabled());
        PromoJobsTest.click(PromoJobsTest.firstItem(PromoJobsTest.find(form, R.id.rv_nominal_brizzi)));
        AppRun.settle(1100);
        form.findViewById(R.id.btnSubmitBrizzi).performClick();
        InquiryPlnTokenActivity inquiry = AppRun.follow(AppRun.nextScreen(form, 10_000), InquiryPlnTokenActivity.class);
        AppRun.settle(1500);
        inquiry.findViewById(R.id.btnSubmit1).performClick();
        KonfirmasiGeneralActivity confirm = AppRun.follow(AppRun.nextScreen(inquiry, 10_000), KonfirmasiGeneralActivity.class);
        AppRun.settle(1100);
        confirm.findViewById(R.id.btnSubmit).performClick();
        AppRun.tapKeys(confirm, R.id.rvMasukkanPinAll, AppRun.PIN);
        AppRun.follow(AppRun.nextScreen(confirm, 10_000), ReceiptActivity.class);

        double paid = accountBefore - bank.account("020601000123301").balance;
        assertTrue(paid > 0);
        assertEquals(deposit + paid, bank.bill("brizzi", "", BUDI).balance, 0.001);
    }

    /** From the BRIZZI menu: the card read, "top up now", the first nominal, and its confirmation screen. */
    private KonfirmasiBrizziOnlineActivity onlineTopUp(byte[] uid) throws Exception {
        DashboardIBActivity home = PromoJobsTest.loggedIn();
        MenuConfig.onChangeMenu("brizzi", home, null);
        FormBrizziActivity form = AppRun.start(FormBrizziActivity.class, shadowOf(home).getNextStartedActivity());
        AppRun.settle(1500);
        form.findViewById(R.id.btnCekSaldo).performClick();
        ActivityController<CekBrizziSatuActivity> reader = open(CekBrizziSatuActivity.class, shadowOf(form).getNextStartedActivity());
        tap(reader, uid);
        InfoSaldoBrizzi balance = AppRun.follow(AppRun.nextScreen(reader.get(), 10_000), InfoSaldoBrizzi.class);
        balance.findViewById(R.id.btnSubmitTopUpSekarang).performClick();
        InquiryBrizziActivity inquiry = AppRun.follow(AppRun.nextScreen(balance, 10_000), InquiryBrizziActivity.class);
        AppRun.settle(1500);
        PromoJobsTest.click(PromoJobsTest.firstItem(PromoJobsTest.find(inquiry, R.id.rv_nominal_token)));
        AppRun.settle(1100);
        inquiry.findViewById(R.id.btnSubmit).performClick();
        return AppRun.follow(AppRun.nextScreen(inquiry, 10_000), KonfirmasiBrizziOnlineActivity.class);
    }

    @Test
    public void aCustomerTopsUpTheCardOnlineAndTheAmountIsWrittenOntoIt() throws Exception {
        byte[] uid = {0x04, 0x41, 0x42, 0x43};
        Sdk.presentCard(uid, BUDI, 10_000, true);
        bankserver.Bank.Account account = AppRun.server().bank().account("020601000123301");
        double before = account.balance;
        KonfirmasiBrizziOnlineActivity confirm = onlineTopUp(uid);
        confirm.findViewById(R.id.btnSubmit).performClick();
        TransferJobsTest.enterPin(confirm, AppRun.PIN);
        ActivityController<CekBrizziDuaActivity> writer = open(CekBrizziDuaActivity.class, AppRun.nextScreen(confirm, 10_000));
        tap(writer, uid);
        AppRun.follow(AppRun.nextScreen(writer.get(), 10_000), ReceiptActivity.class);

        Sdk.init(uid);
        assertEquals("30000", Sdk.getCardBalance());
        assertEquals(before - 20_000, account.balance, 0.001);
    }

    @Test
    public void aWrongPinWritesNothingOntoTheCardAndTakesNoMoney() throws Exception {
        byte[] uid = {0x04, 0x61, 0x62, 0x63};
        Sdk.presentCard(uid, BUDI, 10_000, true);
        bankserver.Bank.Account account = AppRun.server().bank().account("020601000123301");
        double before = account.balance;
        KonfirmasiBrizziOnlineActivity confirm = onlineTopUp(uid);
        confirm.findViewById(R.id.btnSubmit).performClick();
        TransferJobsTest.enterPin(confirm, "111111");
        ActivityController<CekBrizziDuaActivity> writer = open(CekBrizziDuaActivity.class, AppRun.nextScreen(confirm, 10_000));
        tap(writer, uid);
        AppRun.settle(2_000);

        // the bank refuses the payment: the failure shows over the tap screen
        String shown = TransferJobsTest.text(writer.get());
        assertTrue(shown, shown.contains("PIN yang Anda masukkan salah"));
        Sdk.init(uid);
        assertEquals("10000", Sdk.getCardBalance());
        assertEquals(before, account.balance, 0.001);
    }
}
