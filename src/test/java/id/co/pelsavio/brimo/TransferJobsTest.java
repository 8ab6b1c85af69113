package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import bankserver.Bank;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.ui.activities.FormEditSavedActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.InquiryGeneralOpenActivity;
import id.co.pelsavio.brimo.ui.activities.KonfirmasiGeneralActivity;
import id.co.pelsavio.brimo.ui.activities.PendingTransferBankLainActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptActivity;
import id.co.pelsavio.brimo.ui.activities.TambahTransferAliasActivity;

/**
 * Transfer: menu "transfer" -> transfer form -> new destination -> inquiry (amount) ->
 * confirmation + PIN -> receipt, or the pending screen for another bank. Also the helpers the
 * account jobs' tests share (screens followed by their intents, text shown, the PIN keypad).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferJobsTest {

    static final String OTHER_CUSTOMER = "020601000555501";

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

    /** From the menu to the inquiry screen for the given destination (bank as the picker names it). */
    private InquiryGeneralOpenActivity inquiry(String bankName, String account) throws Exception {
        MenuConfig.onChangeMenu("transfer", home, null);
        FormTransferAliasActivity form = follow(home, FormTransferAliasActivity.class);
        click(form, R.id.btnSubmit);
        TambahTransferAliasActivity add = follow(form, TambahTransferAliasActivity.class);
        if (bankName != null) {
            click(add, R.id.etBank);
            // the screen is recreated (turned) with the bank list open: the list closes, and is opened again
            add = recreated(add);
            click(add, R.id.etBank);
            clickText(add, bankName);
        }
        type(add, R.id.etAccountNumb, account);
        click(add, R.id.btnSubmit);
        return follow(add, InquiryGeneralOpenActivity.class);
    }

    /** Amount typed and submitted on the inquiry, then the confirmation's pay button and the PIN. */
    private KonfirmasiGeneralActivity payWithPin(InquiryGeneralOpenActivity inquiry, long amount, String pin)
            throws Exception {
        type(inquiry, R.id.edNominal, String.valueOf(amount));
        click(inquiry, R.id.btnSubmit);
        KonfirmasiGeneralActivity confirm = follow(inquiry, KonfirmasiGeneralActivity.class);
        click(confirm, R.id.btnSubmit);
        enterPin(confirm, pin);
        return confirm;
    }

    @Test
    public void transferToAnotherCustomerOfTheBankMovesTheMoney() throws Exception {
        Bank.Account from = bank.account(me.defaultAccount);
        Bank.Account to = bank.account(OTHER_CUSTOMER);
        double fromBefore = from.balance, toBefore = to.balance;

        InquiryGeneralOpenActivity inquiry = inquiry(null, OTHER_CUSTOMER);
        assertTrue(text(inquiry).contains("Siti Aminah"));
        // the recipient is saved under a name as the transfer goes through
        click(inquiry, R.id.checkbox_save);
        type(inquiry, R.id.et_saved_name, "Siti arisan");
        KonfirmasiGeneralActivity confirm = payWithPin(inquiry, 50_000, AppRun.PIN);
        ReceiptActivity receipt = follow(confirm, ReceiptActivity.class);

        assertEquals(fromBefore - 50_000, from.balance, 0.001);
        assertEquals(toBefore + 50_000, to.balance, 0.001);
        assertTrue(text(receipt).contains("Transaksi Berhasil"));
        assertTrue("the dashboard refreshes its balance", org.robolectric.Shadows.shadowOf(confirm).getResultIntent().getBooleanExtra("receipt", false));
        AppRun.screenshot(receipt, "transfer-receipt");

        // the saved recipient is listed by the form and opens its inquiry directly
        MenuConfig.onChangeMenu("transfer", home, null);
        FormTransferAliasActivity form = follow(home, FormTransferAliasActivity.class);
        clickText(form, "Siti arisan");
        assertTrue(text(follow(form, InquiryGeneralOpenActivity.class)).contains("Siti Aminah"));
    }

    @Test
    public void transferToAnotherBankWaitsForThatBankThenShowsTheReceipt() throws Exception {
        Bank.Account from = bank.account(me.defaultAccount);
        double before = from.balance;

        InquiryGeneralOpenActivity inquiry = inquiry("BCA", "1234567890");
        assertTrue(text(inquiry).contains("Dewi Lestari"));
        KonfirmasiGeneralActivity confirm = payWithPin(inquiry, 100_000, AppRun.PIN);
        Intent toPending = AppRun.nextScreen(confirm, 15_000);
        assertEquals(PendingTransferBankLainActivity.class.getName(), toPending.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<PendingTransferBankLainActivity> shown =
                org.robolectric.Robolectric.buildActivity(PendingTransferBankLainActivity.class, toPending).setup();
        PendingTransferBankLainActivity pending = shown.get();
        AppRun.settle(1_000);

        // debited at once, with the other bank's fee
        assertEquals(before - 106_500, from.balance, 0.001);
        assertTrue(text(pending).contains("sedang diverifikasi"));
        AppRun.settle(2_200);
        click(pending, R.id.btn_pending);
        assertTrue(text(follow(pending, ReceiptActivity.class)).contains("Transaksi Berhasil"));
        // after the customer has left the screen and come back, the bank's notification has the status checked again
        shown.pause().resume();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(pending)
                .sendBroadcast(new Intent("notification").putExtra("notification", "{\"type\":\"transfer\"}"));
        assertTrue(text(follow(pending, ReceiptActivity.class)).contains("Transaksi Berhasil"));
    }

    @Test
    public void aWrongPinIsRefusedAndNothingMoves() throws Exception {
        Bank.Account from = bank.account(me.defaultAccount);
        Bank.Account to = bank.account(OTHER_CUSTOMER);
        double fromBefore = from.balance, toBefore = to.balance;

        KonfirmasiGeneralActivity confirm = payWithPin(inquiry(null, OTHER_CUSTOMER), 20_000, "111111");

        // the bank's refusal shows on the confirmation, which stays for another try
        assertTrue(text(confirm), eventually(() -> text(confirm).contains("PIN salah")));
        assertNull(AppRun.nextScreen(confirm, 300));
        assertEquals(fromBefore, from.balance, 0.001);
        assertEquals(toBefore, to.balance, 0.001);
    }

    @Test
    public void moreThanTheBalanceOrLessThanTheMinimumCannotBeSubmitted() throws Exception {
        Bank.Account from = bank.account(me.defaultAccount);
        InquiryGeneralOpenActivity inquiry = inquiry(null, OTHER_CUSTOMER);

        type(inquiry, R.id.edNominal, String.valueOf((long) from.balance + 100_000));
        assertFalse(inquiry.findViewById(R.id.btnSubmit).isEnabled());
        assertTrue(text(inquiry).contains("Saldo Anda tidak cukup"));

        type(inquiry, R.id.edNominal, "5000");
        assertFalse(inquiry.findViewById(R.id.btnSubmit).isEnabled());

        type(inquiry, R.id.edNominal, "15000");
        assertTrue(inquiry.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void anUnknownAccountNumberIsRefusedOnTheSameScreen() throws Exception {
        MenuConfig.onChangeMenu("transfer", home, null);
        FormTransferAliasActivity form = follow(home, FormTransferAliasActivity.class);
        click(form, R.id.btnSubmit);
        TambahTransferAliasActivity add = follow(form, TambahTransferAliasActivity.class);
        type(add, R.id.etAccountNumb, "999999999999");
        click(add, R.id.btnSubmit);

        // the bank's answer shows in a snackbar for a few seconds
        assertTrue(text(add), eventually(() -> text(add).contains("Rekening tujuan tidak ditemukan")));
        assertNull(AppRun.nextScreen(add, 300));
    }

    @Test
    public void aTransferToAnAliasFromTheTransferTabReachesItsHolder() throws Exception {
        Bank.Account from = bank.account(me.defaultAccount);
        Bank.Account to = bank.account(OTHER_CUSTOMER);
        to.alias = "@sitiaminah";
        double fromBefore = from.balance, toBefore = to.balance;

        ((BottomNavigationView) home.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_transfer);
        AppRun.settle(1_500);
        View tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("fragment_three").getView();
        tab.findViewById(R.id.btnSubmit).performClick();
        TambahTransferAliasActivity add = follow(home, TambahTransferAliasActivity.class);
        // only the alias bank takes an alias in the account field
        type(add, R.id.etAccountNumb, "@sitiaminah");
        assertFalse(add.findViewById(R.id.btnSubmit).isEnabled());
        click(add, R.id.etBank);
        clickText(add, "EXAMPLE LENDER");
        type(add, R.id.etAccountNumb, "@sitiaminah");
        click(add, R.id.btnSubmit);
        InquiryGeneralOpenActivity inquiry = follow(add, InquiryGeneralOpenActivity.class);
        assertTrue(text(inquiry).contains("Siti Aminah"));
        ReceiptActivity receipt = follow(payWithPin(inquiry, 25_000, AppRun.PIN), ReceiptActivity.class);

        assertEquals(fromBefore - 25_000, from.balance, 0.001);
        assertEquals(toBefore + 25_000, to.balance, 0.001);
        assertTrue(text(receipt).contains("Transaksi Berhasil"));
    }

    @Test
    public void aSavedRecipientIsRenamedThenDeleted() throws Exception {
        InquiryGeneralOpenActivity inquiry = inquiry(null, OTHER_CUSTOMER);
        click(inquiry, R.id.checkbox_save);
        type(inquiry, R.id.et_saved_name, "Siti arisan");
        follow(payWithPin(inquiry, 10_000, AppRun.PIN), ReceiptActivity.class);

        MenuConfig.onChangeMenu("transfer", home, null);
        FormTransferAliasActivity form = follow(home, FormTransferAliasActivity.class);
        openMenuOf(form, "Siti arisan");
        // recreated with the menu open, the screen lists the recipients again without the menu
        form = recreated(form);
        openMenuOf(form, "Siti arisan");
        clickText(form, "Ubah");
        FormEditSavedActivity edit = follow(form, FormEditSavedActivity.class);
        type(edit, R.id.et_saved_name, "Siti kantor");
        click(edit, R.id.btnSubmit);
        assertTrue(text(edit), eventually(edit::isFinishing));

        MenuConfig.onChangeMenu("transfer", home, null);
        form = follow(home, FormTransferAliasActivity.class);
        assertFalse(text(form).contains("Siti arisan"));
        openMenuOf(form, "Siti kantor");
        clickText(form, "Hapus");
        MenuConfig.onChangeMenu("transfer", home, null);
        assertFalse(text(follow(home, FormTransferAliasActivity.class)).contains("Siti kantor"));
    }

    /**
     * The screen as the system recreates it, e.g. when the phone is turned: from its intent and saved state. Sheets
     * it had open are closed.
     */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreated(T screen) throws Exception {
        android.os.Bundle saved = new android.os.Bundle();
        android.app.Instrumentation system = new android.app.Instrumentation();
        system.callActivityOnPause(screen);
        system.callActivityOnStop(screen);
        system.callActivityOnSaveInstanceState(screen, saved);
        system.callActivityOnDestroy(screen);
        T again = org.robolectric.Robolectric.buildActivity((Class<T>) screen.getClass(), screen.getIntent()).setup(saved).get();
        AppRun.settle(1_000);
        for (androidx.fragment.app.Fragment open : ((androidx.fragment.app.FragmentActivity) again).getSupportFragmentManager().getFragments()) {
            assertFalse(open + " is closed", open instanceof androidx.fragment.app.DialogFragment);
        }
        return again;
    }

    /** Taps the menu of the saved row that shows the name. */
    static void openMenuOf(Activity form, String name) throws Exception {
        roots(form);
        RecyclerView list = form.findViewById(R.id.rv_daftar_briva);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.findText(list.getChildAt(i), name) == null) continue;
            AppRun.settle(1_100);
            list.getChildAt(i).findViewById(R.id.menu_saved).performClick();
            AppRun.settle(500);
            return;
        }
        throw new AssertionError(name + " is not listed; the screen shows: " + text(form));
    }

    // ---- helpers shared with AccountJobsTest ----

    /** Waits for the screen that from starts, checks it is the expected one and starts it. */
    static <T extends Activity> T follow(Activity from, Class<T> expected) throws Exception {
        Intent next = AppRun.nextScreen(from, 15_000);
        assertNotNull(from.getClass().getSimpleName() + " opens " + expected.getSimpleName()
                + "; it shows: " + text(from), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T screen = AppRun.start(expected, next);
        AppRun.settle(1_000);
        return screen;
    }

    /** The activity's window and the dialogs showing over it, laid out as on a phone. */
    static List<View> roots(Activity screen) {
        List<View> roots = new ArrayList<>();
        roots.add(screen.getWindow().getDecorView());
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) roots.add(d.getWindow().getDecorView());
        }
        for (View root : roots) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
        }
        return roots;
    }

    /** All the text the screen (and its dialogs, snackbars) shows. */
    static String text(Activity screen) {
        StringBuilder out = new StringBuilder();
        for (View root : roots(screen)) collect(root, out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // a snackbar is shown while it slides in
        if (v.getVisibility() != View.VISIBLE && !v.getClass().getName().contains("Snackbar")) return;
        if (v instanceof TextView) out.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    static void click(Activity screen, int id) throws Exception {
        View v = null;
        for (View root : roots(screen)) if (v == null) v = root.findViewById(id);
        assertNotNull("view " + screen.getResources().getResourceEntryName(id), v);
        assertTrue(screen.getResources().getResourceEntryName(id) + " is enabled; the screen shows: " + text(screen), v.isEnabled());
        AppRun.settle(1_100); // the screens ignore a tap that follows the previous one within a second
        v.performClick();
        AppRun.settle(500);
    }

    /** Taps the row or button that shows the text (the nearest view around it that takes a tap). */
    static void clickText(Activity screen, String shown) throws Exception {
        View found = null;
        for (View root : roots(screen)) if (found == null) found = find(root, shown);
        assertNotNull("\"" + shown + "\" is shown; the screen shows: " + text(screen), found);
        View v = found;
        while (AppRun.clickable(v) == null && v.getParent() instanceof View) v = (View) v.getParent();
        AppRun.settle(1_100);
        AppRun.clickable(v).performClick();
        AppRun.settle(500);
    }

    private static View find(View v, String shown) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().toString().contains(shown)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), shown);
                if (f != null) return f;
            }
        }
        return null;
    }

    static void type(Activity screen, int id, String value) throws Exception {
        EditText field = null;
        for (View root : roots(screen)) if (field == null) field = root.findViewById(id);
        assertNotNull("field " + screen.getResources().getResourceEntryName(id), field);
        field.setText(value);
        AppRun.settle(300);
    }

    /** Lets the loopers run in short steps until the condition holds (false after about four seconds). */
    static boolean eventually(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 60 && !condition.getAsBoolean(); i++) AppRun.settle(50);
        return condition.getAsBoolean();
    }

    /** Types the PIN on the keypad that slides up over the screen. */
    static void enterPin(Activity screen, String pin) throws Exception {
        RecyclerView keypad = null;
        for (View root : roots(screen)) if (keypad == null) keypad = root.findViewById(R.id.rvMasukkanPinAll);
        assertNotNull("the PIN keypad is shown", keypad);
        for (char digit : pin.toCharArray()) {
            View key = null;
            for (int i = 0; i < keypad.getChildCount(); i++) {
                View k = find(keypad.getChildAt(i), String.valueOf(digit));
                if (k != null && ((TextView) k).getText().toString().equals(String.valueOf(digit))) key = k;
            }
            assertNotNull("key " + digit, key);
            key.performClick();
        }
    }
}
