package id.co.pelsavio.brimo;

import static id.co.pelsavio.brimo.TransferJobsTest.click;
import static id.co.pelsavio.brimo.TransferJobsTest.clickText;
import static id.co.pelsavio.brimo.TransferJobsTest.enterPin;
import static id.co.pelsavio.brimo.TransferJobsTest.eventually;
import static id.co.pelsavio.brimo.TransferJobsTest.follow;
import static id.co.pelsavio.brimo.TransferJobsTest.text;
import static id.co.pelsavio.brimo.TransferJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import bankserver.Bank;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.BlokirKartuActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DepositoActivity;
import id.co.pelsavio.brimo.ui.activities.DetailDepositoActivity;
import id.co.pelsavio.brimo.ui.activities.EditAlliasActivity;
import id.co.pelsavio.brimo.ui.activities.FormDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoDplkActivity;
import id.co.pelsavio.brimo.ui.activities.InfoKursActivity;
import id.co.pelsavio.brimo.ui.activities.InfoRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.InfoSahamActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.activities.MutasiActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningAkunActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDplkActivity;
import id.co.pelsavio.brimo.ui.activities.WaitingActivity;

/**
 * The account jobs, each from the screen that opens it once logged in: account list with balances,
 * account and card detail, statement, DPLK view and top-up, time deposits, exchange rates and the
 * stock index.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountJobsTest {

    private static final String FIRST = "020601000123301";
    private static final String SECOND = "020601000123402";

    private Activity home;
    private Bank bank;
    private Bank.Customer me;

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        home = AppRun.loggedIn();
        bank = AppRun.server().bank();
        me = bank.customer("nasabah1");
    }

    private static String spaced(String number) {
        return number.replaceAll("(\\d{4})(?=\\d)", "$1 ");
    }

    private static String rupiah(double amount) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
        sym.setGroupingSeparator('.');
        sym.setDecimalSeparator(',');
        return new DecimalFormat("#,##0", sym).format(amount);
    }

    @Test
    public void theAccountListShowsEachAccountWithItsBalance() throws Exception {
        bank.addAccount(me, "020601000123503", "USD", 1250.75);
        RekeningActivity.start(home); // the home tab's "other accounts"
        RekeningActivity list = follow(home, RekeningActivity.class);
        AppRun.settle(1_500);
        String shown = text(list);
        for (Bank.Account a : me.accounts) {
            if (!a.currency.equals("IDR")) continue;
            assertTrue(shown, shown.contains(spaced(a.number)));
            assertTrue(shown, shown.contains("Rp" + rupiah(a.balance)));
        }
        assertFalse(shown, shown.contains("IDR"));
        AppRun.screenshot(list, "accounts-list");
        // the currency sheet shows the dollar account alone, then the rupiah ones again
        click(list, R.id.et_vallas);
        clickText(list, "USD");
        assertTrue(text(list), text(list).contains("USD1.250,75"));
        click(list, R.id.et_vallas);
        clickText(list, "Rp (Rupiah)");
        assertTrue(text(list), text(list).contains("Rp" + rupiah(bank.account(FIRST).balance)));
    }

    private InfoRekeningActivity accountDetail(String number) throws Exception {
        RekeningAkunActivity.start(home); // the profile tab's "accounts" row
        RekeningAkunActivity accounts = follow(home, RekeningAkunActivity.class);
        clickText(accounts, spaced(number));
        return follow(accounts, InfoRekeningActivity.class);
    }

    @Test
    public void anAccountGetsAnAliasAndItsCardIsBlockedWithThePin() throws Exception {
        Bank.Account account = bank.account(FIRST);
        account.cardBlocked = false;
        InfoRekeningActivity detail = accountDetail(FIRST);
        assertTrue(text(detail).contains("Kartu Aktif"));

        click(detail, R.id.ll_nama_alias);
        EditAlliasActivity alias = follow(detail, EditAlliasActivity.class);
        type(alias, R.id.et_no_kai, "@tabunganku");
        click(alias, R.id.btnSimpan);
        assertTrue(eventually(() -> "tabunganku".equals(account.alias)));
        assertEquals("@tabunganku", shadowOf(alias).getResultIntent().getStringExtra("alias"));

        click(detail, R.id.ll_status_kartu);
        BlokirKartuActivity block = follow(detail, BlokirKartuActivity.class);
        click(block, R.id.btnSubmit);
        enterPin(block, AppRun.PIN);
        assertTrue(eventually(() -> account.cardBlocked));
        assertTrue(eventually(() -> shadowOf(block).getResultIntent() != null));
        assertEquals("fromblokir", shadowOf(block).getResultIntent().getStringExtra("type"));
    }

    @Test
    public void aWrongPinLeavesTheCardAsItWas() throws Exception {
        Bank.Account account = bank.account(FIRST);
        account.cardBlocked = false;
        InfoRekeningActivity detail = accountDetail(FIRST);
        click(detail, R.id.ll_status_kartu);
        BlokirKartuActivity block = follow(detail, BlokirKartuActivity.class);
        click(block, R.id.btnSubmit);
        enterPin(block, "000000");
        assertTrue(text(block), eventually(() -> text(block).contains("PIN salah")));
        assertFalse(account.cardBlocked);
        assertEquals(null, shadowOf(block).getResultIntent());
    }

    @Test
    public void anotherAccountBecomesTheDefaultAfterConfirming() throws Exception {
        String before = me.defaultAccount;
        String other = before.equals(FIRST) ? SECOND : FIRST;
        InfoRekeningActivity detail = accountDetail(other);
        assertTrue(text(detail).contains("Bukan Rekening Utama"));
        click(detail, R.id.btnSubmit);
        assertEquals(before, me.defaultAccount); // only asked, not yet confirmed
        click(detail, R.id.btn_yes);
        AppRun.settle(1_500);
        assertEquals(other, me.defaultAccount);
        me.defaultAccount = before;
    }

    @Test
    public void theStatementListsTodaysTransactions() throws Exception {
        MenuConfig.onChangeMenu("mutasi", home, null);
        MutasiActivity statement = follow(home, MutasiActivity.class);
        AppRun.settle(1_500);
        assertTrue(text(statement).contains(spaced(me.defaultAccount)));
        click(statement, R.id.btnSubmit);
        AppRun.settle(1_500);
        String shown = text(statement);
        assertTrue(shown, shown.contains("Setoran awal"));
        // the dashboard's statement tab, closed by a tapped notification before its accounts arrive
        DashboardIBActivity dashboard = (DashboardIBActivity) home;
        dashboard.bottomNavigationView.setSelectedItemId(R.id.navigation_mutasi);
        dashboard.getSupportFragmentManager().executePendingTransactions();
        new Instrumentation().callActivityOnNewIntent(dashboard, new Intent().putExtra("notification", "{\"type\":\"transfer\"}"));
        dashboard.getSupportFragmentManager().executePendingTransactions();
        AppRun.settle(1_500);
        assertFalse(text(dashboard), text(dashboard).contains("Tidak Ada Koneksi Internet"));
    }

    @Test
    public void aDplkAccountIsShownAndToppedUp() throws Exception {
        MenuConfig.onChangeMenu("dplk", home, null);
        InfoDplkActivity info = follow(home, InfoDplkActivity.class);
        assertTrue(text(info).contains("2000123456"));
        click(info, R.id.btnSubmit);
        FormDplkActivity form = follow(info, FormDplkActivity.class);
        click(form, R.id.btnSubmit);
        TambahDplkActivity add = follow(form, TambahDplkActivity.class);
        type(add, R.id.et_no_dplk, "2000123456");
        click(add, R.id.btnSubmit);
        InquiryGeneralOpenActivity inquiry = follow(add, InquiryGeneralOpenActivity.class);
        Bank.Account from = bank.account(me.defaultAccount);
        double before = from.balance;
        type(inquiry, R.id.edNominal, "100000");
        click(inquiry, R.id.btnSubmit);
        KonfirmasiGeneralActivity confirm = follow(inquiry, KonfirmasiGeneralActivity.class);
        click(confirm, R.id.btnSubmit);
        enterPin(confirm, AppRun.PIN);
        assertTrue(text(follow(confirm, ReceiptActivity.class)).contains("Transaksi Berhasil"));
        assertEquals(before - 100_000, from.balance, 0.001);
    }

    @Test
    public void aTimeDepositOpensItsDetail() throws Exception {
        MenuConfig.onChangeMenu("telepon", home, null); // the "Deposito" item
        DepositoActivity deposits = follow(home, DepositoActivity.class);
        AppRun.settle(1_500);
        clickText(deposits, spaced("020601700000101"));
        DetailDepositoActivity detail = follow(deposits, DetailDepositoActivity.class);
        String shown = text(detail);
        assertTrue(shown, shown.contains("10.000.000"));
        assertTrue(shown, shown.contains("12 bulan"));
        assertTrue(deposits.findViewById(R.id.swipe_refresh_rekening).isEnabled());
        // the bank out of reach: a refresh shows the deposit failed to load, and the list can be pulled again
        MenuConfig.onChangeMenu("telepon", home, null);
        DepositoActivity again = follow(home, DepositoActivity.class);
        AppRun.settle(1_500);
        AppRun.server().stop();
        again.onRefresh();
        AppRun.settle(1_500);
        AppRun.layOut(again);
        assertTrue(text(again), text(again).contains("Gagal Memuat"));
        assertTrue(again.findViewById(R.id.swipe_refresh_rekening).isEnabled());
    }

    /** A customer without deposits sees the empty list; pulling it stops the spinner. */
    @Test
    public void aPullOnAnEmptyDepositListEnds() throws Exception {
        LoginActivity login = AppRun.start(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        WaitingActivity waiting = AppRun.pinThenWaiting(login, "nasabah2", "Rahasia456", "654321");
        DashboardIBActivity hers = AppRun.follow(AppRun.openLink(waiting, AppRun.activationLink("nasabah2")), DashboardIBActivity.class);
        MenuConfig.onChangeMenu("telepon", hers, null);
        DepositoActivity deposits = follow(hers, DepositoActivity.class);
        AppRun.settle(1_500);
        SwipeRefreshLayout pull = deposits.findViewById(R.id.swipe_refresh_rekening);
        pull.setRefreshing(true);
        deposits.onRefresh();
        AppRun.settle(1_500);
        assertFalse(pull.isRefreshing());
    }

    @Test
    public void exchangeRatesAndTheStockIndexAreShown() throws Exception {
        InfoKursActivity.launch(home); // profile tab
        InfoKursActivity kurs = follow(home, InfoKursActivity.class);
        String rates = text(kurs);
        assertTrue(rates, rates.contains("USD") && rates.contains("15.650,00"));
        assertTrue(rates, rates.contains("Pembaharuan terakhir"));
        assertEquals(R.drawable.vallas_usd, shadowOf(((android.widget.ImageView) kurs.findViewById(R.id.iv_currency)).getDrawable()).getCreatedFromResId());

        InfoSahamActivity.start(home);
        String index = text(follow(home, InfoSahamActivity.class));
        assertTrue(index, index.contains("IHSG") && index.contains("7152.88") && index.contains("(+0.67%)"));
    }
}
