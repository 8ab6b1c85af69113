package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import bankserver.Bank;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.CetakTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.FormDonasiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormKreditActivity;
import id.co.pelsavio.brimo.ui.activities.FormPascaBayarActivity;
import id.co.pelsavio.brimo.ui.activities.FormPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormQrActivity;
import id.co.pelsavio.brimo.ui.activities.FormTarikTunaiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.FormTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.FormAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.FormCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.FormWalletActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralCloseActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryPlnTokenActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryQrActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiTarikActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptInboxActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptTarikActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarAsuransiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarBrivaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarCicilanActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarKreditActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPascaActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarPlnActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelevisiActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarTelkomActivity;
import id.co.pelsavio.brimo.ui.activities.TambahDaftarWalletActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseInquiryActivity;

/**
 * Payments and purchases: from the dashboard's menu through each job's own
 * form to the shared inquiry, confirmation, PIN and receipt screens, against the bank server
 * stand-in. The shared bill path is driven in full once (BRIVA); the other jobs drive their own
 * screens and then the same shared part.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PaymentJobsTest {

    private static final String ACCOUNT = "020601000123301";
    private static final String PIN = "123456";
    private Bank bank;
    private Activity dashboard;

    @Before
    public void setUp() throws Exception {
        dashboard = AppRun.loggedIn();
        bank = AppRun.server().bank();
    }

    // ---- the jobs ----

    @Test
    public void brivaBillIsPaidThroughInquiryConfirmationPinAndReceipt() throws Exception {
        Bank.Bill bill = bank.bill("briva", "", "7777001234567890");
        bill.due = 150_000;
        double before = balance();
        ReceiptActivity receipt = pay(brivaInquiry("7777001234567890"), null);
        assertEquals(before - 150_000, balance(), 0.001);
        assertEquals(0, bill.due, 0.001);
        assertTrue(shows(receipt, "PT Sinar Jaya Abadi"));
    }

    @Test
    public void phoneCreditIsBoughtForTheTypedNumber() throws Exception {
        double before = balance();
        FormPulsaPaketActivity form = menu("pulsa", FormPulsaPaketActivity.class);
        type(form, R.id.et_isi_no_hp_pulsa, "081212345678");
        AppRun.settle(500);
        clickText(form.getWindow().getDecorView(), "Rp25.000");
        click(form, R.id.btnSubmitPulsa);
        ReceiptActivity receipt = pay(inquiryAfter(form), null);
        assertEquals(before - 25_000, balance(), 0.001);
        assertTrue(shows(receipt, "081212345678"));
    }

    @Test
    public void electricityTokenIsBoughtAndItsTokenShownOnTheReceipt() throws Exception {
        double before = balance();
        FormPlnTokenActivity form = menu("listrik", FormPlnTokenActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarPlnActivity input = follow(form, TambahDaftarPlnActivity.class);
        click(input, R.id.etProdukListrik);
        pick(input, "Token Listrik");
        type(input, R.id.etIdPel, "14234567890");
        click(input, R.id.btnSubmit);
        InquiryPlnTokenActivity inquiry = follow(input, InquiryPlnTokenActivity.class);
        AppRun.settle(1500);
        clickText(inquiry.getWindow().getDecorView(), "Rp50.000");
        ReceiptActivity receipt = confirmAndPay(inquiry, R.id.btnSubmit1, PIN);
        assertEquals(before - 52_500, balance(), 0.001);
        assertTrue(shows(receipt, "Token"));
        // the token can be shown again from the form's token list
        click(form, R.id.rl_informasi);
        CetakTokenActivity tokens = follow(form, CetakTokenActivity.class);
        AppRun.settle(1500);
        assertTrue(texts(tokens), clickText(tokens.getWindow().getDecorView(), "Pembayaran Listrik PLN"));
        assertTrue(shows(follow(tokens, ReceiptInboxActivity.class), "Token"));
    }

    @Test
    public void eWalletIsToppedUpWithTheTypedAmount() throws Exception {
        Bank.Bill wallet = bank.bill("wallet", "GOPAY", "081234567890");
        double walletBefore = wallet.balance;
        double before = balance();
        ReceiptActivity receipt = topUp("GoPay", "GoPay Driver", "081234567890", "50000");
        assertTrue(shows(receipt, "GoPay Driver"));
        assertEquals(walletBefore + 50_000, wallet.balance, 0.001);
        assertEquals(before - 51_000, balance(), 0.001);
        // a wallet with no kinds is topped up by its number alone
        Bank.Bill ovo = bank.bill("wallet", "OVO", "081298765432");
        double ovoBefore = ovo.balance;
        topUp("OVO", null, "081298765432", "35000");
        assertEquals(ovoBefore + 35_000, ovo.balance, 0.001);
    }

    @Test
    public void postpaidPhoneBillIsPaid() throws Exception {
        // a number the operator does not know is refused with the bank's message
        Activity form = menu("pasca_bayar", FormPascaBayarActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarPascaActivity unknown = follow(form, TambahDaftarPascaActivity.class);
        type(unknown, R.id.et_no_pasca, "081100009999");
        click(unknown, R.id.btn_submit_pasca);
        assertTrue(AppRun.showsText(unknown, "Nomor pelanggan tidak ditemukan", 5_000));
        payBill(bank.bill("pasca", "HALO", "081100001111"), 120_500, "pasca_bayar", FormPascaBayarActivity.class,
                TambahDaftarPascaActivity.class, R.id.btn_submit_pasca,
                input -> type(input, R.id.et_no_pasca, "081100001111"));
    }

    @Test
    public void telkomBillIsPaid() throws Exception {
        payBill(bank.bill("telkom", "", "0215551234"), 350_000, "telkom", FormTelkomActivity.class,
                TambahDaftarTelkomActivity.class, R.id.btTambahbaru,
                input -> type(input, R.id.et_no_telkom, "0215551234"));
    }

    @Test
    public void tvSubscriptionIsPaidForThePickedProvider() throws Exception {
        payBill(bank.bill("tv", "INDOVISION", "401234567"), 199_000, "televisi", FormTelevisiActivity.class,
                TambahDaftarTelevisiActivity.class, R.id.btnSubmit, input -> {
                    click(input, R.id.etJenisCicilan);
                    pick(input, "Indovision");
                    type(input, R.id.etNoPelanggan, "401234567");
                });
    }

    @Test
    public void insurancePremiumIsPaidForThePickedInsurer() throws Exception {
        payBill(bank.bill("asuransi", "PRUDENTIAL", "12345678"), 500_000, "asuransi", FormAsuransiActivity.class,
                TambahDaftarAsuransiActivity.class, R.id.btnSubmit, input -> {
                    click(input, R.id.etJenis);
                    pick(input, "Prudential");
                    click(input, R.id.etTipePembayaran);
                    pick(input, "Premi Lanjutan");
                    type(input, R.id.etNoPolis, "12345678");
                });
        // an insurer with no payment types is paid by its policy number alone
        Fill<TambahDaftarAsuransiActivity> bpjs = input -> {
            click(input, R.id.etJenis);
            pick(input, "BPJS Kesehatan");
            type(input, R.id.etNoPolis, "0001234567890");
        };
        payBill(bank.bill("asuransi", "BPJS", "0001234567890"), 150_000, "asuransi", FormAsuransiActivity.class,
                TambahDaftarAsuransiActivity.class, R.id.btnSubmit, bpjs);
        // paid again and saved under a name; its menu marks it a favourite, which the form then says
        bank.bill("asuransi", "BPJS", "0001234567890").due = 150_000;
        Activity form = menu("asuransi", FormAsuransiActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarAsuransiActivity input = follow(form, TambahDaftarAsuransiActivity.class);
        bpjs.in(input);
        click(input, R.id.btnSubmit);
        BaseInquiryActivity inquiry = follow(input, InquiryGeneralCloseActivity.class);
        AppRun.settle(1500);
        click(inquiry, R.id.checkbox_save);
        type(inquiry, R.id.et_saved_name, "BPJS keluarga");
        confirmAndPay(inquiry, R.id.btnSubmit, PIN);
        form = menu("asuransi", FormAsuransiActivity.class);
        TransferJobsTest.openMenuOf(form, "BPJS keluarga");
        pick(form, "Jadikan Favorit");
        waitFor(form, "Daftar berhasil ditambahkan ke favorit");
    }

    @Test
    public void installmentIsPaidForThePickedFinanceCompany() throws Exception {
        payBill(bank.bill("cicilan", "FIF", "1234567890"), 850_000, "cicilan", FormCicilanActivity.class,
                TambahDaftarCicilanActivity.class, R.id.btnSubmit, input -> {
                    click(input, R.id.etJenisCicilan);
                    pick(input, "FIF Group");
                    type(input, R.id.etNoPelanggan, "1234567890");
                });
    }

    /** A card bill is open: the payer picks the minimum, which lowers what is due by that much. */
    @Test
    public void creditCardBillIsPaidWithTheMinimumAmount() throws Exception {
        Bank.Bill bill = bank.bill("kredit", "BNK", "4617001234567890");
        bill.due = 1_250_000;
        double before = balance();
        FormKreditActivity form = menu("kartu_kredit", FormKreditActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarKreditActivity input = follow(form, TambahDaftarKreditActivity.class);
        click(input, R.id.etKredit);
        pick(input, "Kartu Kredit Bank Pelsavio");
        type(input, R.id.etAccountNumbKredit, "4617001234567890");
        click(input, R.id.btnSubmit);
        InquiryGeneralCloseActivity inquiry = follow(input, InquiryGeneralCloseActivity.class);
        AppRun.settle(1500);
        click(inquiry, R.id.btn_bayar_minimal);
        pay(inquiry, null);
        assertEquals(1_125_000, bill.due, 0.001);
        assertEquals(before - 125_000, balance(), 0.001);
    }

    @Test
    public void trainTicketIsPaidByItsPaymentCode() throws Exception {
        Bank.Bill bill = bank.bill("kai", "", "7000123456789");
        bill.due = 350_000;
        FormKaiActivity form = menu("kai", FormKaiActivity.class);
        type(form, R.id.et_no_kai, "7000123456789");
        click(form, R.id.btTambahbaru);
        pay(follow(form, InquiryGeneralCloseActivity.class), null);
        assertEquals(0, bill.due, 0.001);
    }

    @Test
    public void donationGoesToThePickedInstitutionAndKind() throws Exception {
        double before = balance();
        FormDonasiActivity form = menu("donasi", FormDonasiActivity.class);
        AppRun.settle(1000);
        // the kinds offered follow the institution picked last
        click(form, R.id.etDonasi);
        pick(form, "Dompet Dhuafa");
        click(form, R.id.etDonasi);
        pick(form, "BAZNAS");
        click(form, R.id.etJenisDonasi);
        pick(form, "Zakat");
        click(form, R.id.etNominalDonasi);
        pick(form, "Rp50.000");
        click(form, R.id.btnSubmit);
        pay(inquiryAfter(form), null);
        assertEquals(before - 50_000, balance(), 0.001);
    }

    @Test
    public void cardlessCashHoldsTheAmountAndGivesACodeForTheAtm() throws Exception {
        double before = balance();
        FormTarikTunaiActivity form = menu("tariktunai", FormTarikTunaiActivity.class);
        AppRun.settle(1500);
        clickText(form.getWindow().getDecorView(), "Rp100.000");
        click(form, R.id.btnSubmit);
        KonfirmasiTarikActivity confirm = follow(form, KonfirmasiTarikActivity.class);
        click(confirm, R.id.btnSubmit);
        typePin(confirm, PIN);
        ReceiptTarikActivity receipt = follow(confirm, ReceiptTarikActivity.class);
        assertEquals(before - 100_000, balance(), 0.001);
        assertTrue(shows(receipt, ACCOUNT.substring(0, 4)) || shows(receipt, "100.000"));
    }

    @Test
    public void qrCodeToShowTheMerchantIsMadeAfterThePin() throws Exception {
        FormQrActivity form = menu("menuqr", FormQrActivity.class);
        AppRun.settle(1500);
        click(form, R.id.btnSubmit);
        typePin(form, PIN);
        InquiryQrActivity qr = follow(form, InquiryQrActivity.class);
        AppRun.settle(500);
        assertNotNull("the QR code is drawn", ((ImageView) qr.findViewById(R.id.img_qr)).getDrawable());
    }

    // ---- the rules the payments rest on ----

    @Test
    public void wrongPinIsRefusedAndNothingMoves() throws Exception {
        Bank.Bill bill = bank.bill("briva", "", "7777001234567890");
        bill.due = 150_000;
        double before = balance();
        KonfirmasiGeneralActivity confirm = confirmation(brivaInquiry("7777001234567890"));
        click(confirm, R.id.btnSubmit);
        typePin(confirm, "111111");
        waitFor(confirm, "PIN yang Anda masukkan salah");
        assertNull("no receipt after a wrong PIN", AppRun.nextScreen(confirm, 2_000));
        assertEquals(before, balance(), 0.001);
        assertEquals(150_000, bill.due, 0.001);
    }

    @Test
    public void inquiryRefusesUnknownNumbersAndBillsAlreadyPaid() throws Exception {
        bank.bill("briva", "", "7777001234567890").due = 0;
        for (String number : new String[] {"7777009999999999", "7777001234567890"}) {
            TambahDaftarBrivaActivity input = brivaNumber(number);
            waitFor(input, "tidak ditemukan");
            assertNull(number + " opens no inquiry", AppRun.nextScreen(input, 1_000));
        }
    }

    @Test
    public void tooLittleMoneyKeepsTheBillUnpaid() throws Exception {
        Bank.Bill bill = bank.bill("briva", "", "7777001234567890");
        bill.due = 150_000;
        Bank.Account account = bank.account(ACCOUNT);
        double saved = account.balance;
        account.balance = 120_000;
        try {
            BaseInquiryActivity inquiry = brivaInquiry("7777001234567890");
            AppRun.settle(1500);
            // the screen knows the balance the dashboard loaded; the bank checks it again
            View submit = inquiry.findViewById(R.id.btnSubmit);
            if (submit.isEnabled()) {
                AppRun.settle(1100);
                submit.performClick();
                waitFor(inquiry, "Saldo tidak mencukupi");
            } else {
                waitFor(inquiry, "Saldo Anda tidak cukup");
            }
            assertNull("no confirmation without the money", AppRun.nextScreen(inquiry, 1_000));
            assertEquals(120_000, account.balance, 0.001);
            assertEquals(150_000, bill.due, 0.001);
        } finally {
            account.balance = saved;
        }
    }

    // ---- the shared path ----

    interface Fill<T> {
        void in(T screen) throws Exception;
    }

    /** A bill of this much is due; the job's form opens its number screen, the job fills it, and the shared path pays it. */
    private <T extends Activity> void payBill(Bank.Bill bill, double due, String menuCode, Class<? extends Activity> formScreen,
                                              Class<T> inputScreen, int submit, Fill<T> fill) throws Exception {
        bill.due = due;
        Activity form = menu(menuCode, formScreen);
        click(form, R.id.btnSubmit);
        T input = follow(form, inputScreen);
        fill.in(input);
        click(input, submit);
        pay(follow(input, InquiryGeneralCloseActivity.class), null);
        assertEquals(0, bill.due, 0.001);
    }

    /** A wallet top-up from the dashboard: the wallet, its kind where it has kinds, the number, then paid with the amount. */
    private ReceiptActivity topUp(String wallet, String kind, String number, String amount) throws Exception {
        FormWalletActivity form = menu("top_up_wallet", FormWalletActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarWalletActivity input = follow(form, TambahDaftarWalletActivity.class);
        click(input, R.id.etDompet);
        pick(input, wallet);
        if (kind != null) {
            click(input, R.id.etDompetGopay);
            pick(input, kind);
        }
        type(input, R.id.etAccountNumbDompet, number);
        click(input, R.id.btnSubmit);
        return pay(follow(input, InquiryGeneralOpenActivity.class), amount);
    }

    private BaseInquiryActivity brivaInquiry(String number) throws Exception {
        return follow(brivaNumber(number), InquiryGeneralCloseActivity.class);
    }

    /** The BRIVA form's number screen with the number typed and sent. */
    private TambahDaftarBrivaActivity brivaNumber(String number) throws Exception {
        FormBrivaActivity form = menu("briva", FormBrivaActivity.class);
        click(form, R.id.btnSubmit);
        TambahDaftarBrivaActivity input = follow(form, TambahDaftarBrivaActivity.class);
        type(input, R.id.et_no_briva, number);
        click(input, R.id.btTambahbaru);
        return input;
    }

    /** The inquiry screen a form without its own number screen opens (which one the inquiry's answer decides). */
    private BaseInquiryActivity inquiryAfter(Activity form) throws Exception {
        Intent next = AppRun.nextScreen(form, 15_000);
        assertNotNull(form.getClass().getSimpleName() + " opens the inquiry; shows " + texts(form), next);
        @SuppressWarnings("unchecked")
        Class<? extends BaseInquiryActivity> screen =
                (Class<? extends BaseInquiryActivity>) Class.forName(next.getComponent().getClassName());
        return AppRun.start(screen, next);
    }

    /** Inquiry (with the amount typed when the payer sets it) -> confirmation. */
    private KonfirmasiGeneralActivity confirmation(BaseInquiryActivity inquiry) throws Exception {
        AppRun.settle(1500);
        click(inquiry, R.id.btnSubmit);
        return follow(inquiry, KonfirmasiGeneralActivity.class);
    }

    private ReceiptActivity pay(BaseInquiryActivity inquiry, String amount) throws Exception {
        AppRun.settle(1500);
        if (amount != null) type(inquiry, R.id.edNominal, amount);
        return confirmAndPay(inquiry, R.id.btnSubmit, PIN);
    }

    private ReceiptActivity confirmAndPay(BaseInquiryActivity inquiry, int submit, String pin) throws Exception {
        AppRun.settle(1100);
        click(inquiry, submit);
        KonfirmasiGeneralActivity confirm = follow(inquiry, KonfirmasiGeneralActivity.class);
        click(confirm, R.id.btnSubmit);
        typePin(confirm, pin);
        ReceiptActivity receipt = follow(confirm, ReceiptActivity.class);
        assertTrue(shows(receipt, "Transaksi Berhasil"));
        return receipt;
    }

    // ---- driving the screens ----

    private double balance() {
        return bank.account(ACCOUNT).balance;
    }

    /** The dashboard's menu opens the job's form, as MenuConfig routes a tapped menu item. */
    private <T extends Activity> T menu(String code, Class<T> screen) throws Exception {
        MenuConfig.onChangeMenu(code, dashboard, null);
        return follow(dashboard, screen);
    }

    private static <T extends Activity> T follow(Activity from, Class<T> screen) throws Exception {
        Intent next = AppRun.nextScreen(from, 15_000);
        assertNotNull(from.getClass().getSimpleName() + " opens " + screen.getSimpleName() + "; shows " + texts(from), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T started = AppRun.start(screen, next);
        AppRun.settle(300);
        return started;
    }

    private static void type(Activity a, int id, String text) throws Exception {
        ((EditText) a.findViewById(id)).setText(text);
        AppRun.settle(200);
    }

    private static void click(Activity a, int id) throws Exception {
        View v = a.findViewById(id);
        assertTrue(a.getClass().getSimpleName() + ": " + a.getResources().getResourceEntryName(id) + " is enabled; shows "
                + texts(a), v.isEnabled());
        // the screens ignore a second tap within a second (of the host clock, which idling moves on)
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        v.performClick();
        AppRun.settle(300);
    }

    /** Taps the item showing this text in the dialog the screen opened. */
    private static void pick(Activity a, String text) throws Exception {
        AppRun.settle(300);
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing() && clickText(d.getWindow().getDecorView(), text)) {
                AppRun.settle(300);
                return;
            }
        }
        throw new AssertionError("no picker shows " + text + " on " + a.getClass().getSimpleName());
    }

    /** The PIN pad that slides up over the screen, tapped key by key. */
    private static void typePin(Activity a, String pin) throws Exception {
        AppRun.settle(300);
        RecyclerView keys = a.getWindow().getDecorView().findViewById(R.id.rvMasukkanPinAll);
        assertNotNull("the PIN pad shows on " + a.getClass().getSimpleName(), keys);
        for (char digit : pin.toCharArray()) {
            assertTrue("key " + digit, clickText(keys, String.valueOf(digit)));
            AppRun.settle(50);
        }
        AppRun.settle(300);
    }

    /** Clicks the view showing exactly this text (or its clickable parent). */
    private static boolean clickText(View root, String text) {
        View found = find(root, text);
        while (found != null && !found.hasOnClickListeners() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        if (found == null) return false;
        found.performClick();
        return true;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            if (g instanceof RecyclerView) { // rows as the list shows them now
                g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
                g.layout(0, 0, 1080, g.getMeasuredHeight());
            }
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets the screen work until it shows the text (an error shows for a few seconds only). */
    private static void waitFor(Activity a, String text) throws Exception {
        for (int i = 0; i < 100 && !shows(a, text); i++) AppRun.settle(50);
        assertTrue(a.getClass().getSimpleName() + " shows \"" + text + "\"; shows " + texts(a), shows(a, text));
    }

    private static boolean shows(Activity a, String text) {
        return texts(a).contains(text);
    }

    /** Every text on the screen and in its open dialogs and snackbars. */
    private static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        if (a instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
                Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
                if (d != null && d.getWindow() != null) collect(d.getWindow().getDecorView(), sb);
            }
        }
        Dialog latest = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (latest != null && latest.getWindow() != null) collect(latest.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }
}
