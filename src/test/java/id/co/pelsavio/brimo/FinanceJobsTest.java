package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import id.co.pelsavio.brimo.inject.ContextModule;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganDetailActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganEditActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahCatatanActivity;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;

/**
 * Personal finance notes (menu "pfm"): notes are kept on the device in the app's Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    private CatatanKeuanganActivity notes;

    @Before
    public void setUp() throws Exception {
        // the dashboard's add button opens the notes screen
        DashboardIBActivity home = AppRun.loggedIn();
        home.findViewById(R.id.addButton).performClick();
        notes = AppRun.follow(AppRun.nextScreen(home, 3000), CatatanKeuanganActivity.class);
        AppRun.settle(300);
    }

    /** Opens the add-note screen from the notes screen's income or expense area. */
    private TambahCatatanActivity openAdd(int area, Class<? extends Fragment> form, Fragment[] out) throws Exception {
        notes.findViewById(area).performClick();
        Intent add = AppRun.nextScreen(notes, 3000);
        assertEquals(TambahCatatanActivity.class.getName(), add.getComponent().getClassName());
        TambahCatatanActivity screen = AppRun.start(TambahCatatanActivity.class, add);
        AppRun.layOut(screen);
        AppRun.settle(100);
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (form.isInstance(f)) {
                out[0] = f;
            }
        }
        assertNotNull(form.getSimpleName() + " is on the add-note screen", out[0]);
        return screen;
    }

    /** Fills a form's field by its picker screen (category, payment or the calendar). */
    private void pick(Activity host, View field, int position) throws Exception {
        field.performClick();
        Intent request = AppRun.nextScreen(host, 3000);
        assertNotNull(request);
        Activity picker = AppRun.pickFrom(request, position);
        assertNotNull("the picker answers", shadowOf(picker).getResultIntent());
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        AppRun.settle(100);
    }

    private void addExpense(String amount, int category, int payment) throws Exception {
        Fragment[] form = new Fragment[1];
        TambahCatatanActivity add = openAdd(R.id.ll_pengeluaran, PengeluaranFragment.class, form);
        View v = form[0].getView();
        ((EditText) v.findViewById(R.id.et_AmountPengeluaran)).setText(amount);
        ((EditText) v.findViewById(R.id.etNote)).setText("makan siang");
        pick(add, v.findViewById(R.id.et_KategoriPengeluaran), category);
        pick(add, v.findViewById(R.id.etDurasi), 0);
        pick(add, v.findViewById(R.id.etPembayaran), payment);
        submit(add, v.findViewById(R.id.btPengeluaran), "0");
    }

    private void addIncome(String amount, int category) throws Exception {
        Fragment[] form = new Fragment[1];
        TambahCatatanActivity add = openAdd(R.id.ll_pemasukan, PendapatanFragment.class, form);
        View v = form[0].getView();
        ((EditText) v.findViewById(R.id.et_AmountPendapatan)).setText(amount);
        pick(add, v.findViewById(R.id.et_KategoriPendapatan), category);
        pick(add, v.findViewById(R.id.et_TanggalPendapatan), 0);
        submit(add, v.findViewById(R.id.btPendapatan), "1");
    }

    private void submit(TambahCatatanActivity add, View button, String tab) throws Exception {
        assertTrue("all fields are filled", button.isEnabled());
        button.performClick();
        for (int i = 0; i < 50 && shadowOf(add).getResultIntent() == null; i++) {
            AppRun.settle(50);
        }
        Intent result = shadowOf(add).getResultIntent();
        assertNotNull("the note is saved and the screen answers", result);
        assertEquals(tab, result.getStringExtra("value"));
        shadowOf(notes).receiveResult(new Intent(notes, TambahCatatanActivity.class), Activity.RESULT_OK, result);
        AppRun.settle(300);
    }

    private static String[] savedNote(String type) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(RuntimeEnvironment.getApplication()
                .getDatabasePath(ContextModule.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery("SELECT category_id, amount, payment_type, trx_name, date FROM tbl_pfm_transaksi WHERE type = ?",
                new String[]{type})) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), String.valueOf(c.getCount()), c.getString(4)};
        } finally {
            db.close();
        }
    }

    @Test
    public void anExpenseNoteIsSavedWithItsCategoryAndPaymentAndCountsInTheTotal() throws Exception {
        addExpense("Rp50000", 0, 1);
        // Makanan & Minuman (1), paid by Debit (102)
        assertEquals("[1, 50000, 102, makan siang, 1, " + java.time.LocalDate.now() + "]",
                java.util.Arrays.toString(savedNote("trx_out")));
        assertEquals("Rp50.000", ((TextView) notes.findViewById(R.id.tvAmountPengeluaran)).getText().toString());
    }

    @Test
    public void theReportShowsIncomeExpenseAndTheirDifference() throws Exception {
        addExpense("Rp50000", 2, 0);
        addIncome("Rp200000", 0);
        assertEquals("201", savedNote("trx_in")[0]);
        assertEquals("Rp200.000", ((TextView) notes.findViewById(R.id.tvAmountPemasukan)).getText().toString());

        notes.selectTab(2);
        AppRun.settle(500);
        assertEquals("Rp200.000", ((TextView) notes.findViewById(R.id.tv_pemasukan)).getText().toString());
        assertEquals("-Rp50.000", ((TextView) notes.findViewById(R.id.tv_pengeluaran)).getText().toString());
        assertEquals("Rp150.000", ((TextView) notes.findViewById(R.id.tv_selisih)).getText().toString());
    }

    @Test
    public void anExpenseWithoutPaymentMethodIsRefused() throws Exception {
        Fragment[] form = new Fragment[1];
        TambahCatatanActivity add = openAdd(R.id.ll_pengeluaran, PengeluaranFragment.class, form);
        View v = form[0].getView();
        ((EditText) v.findViewById(R.id.et_AmountPengeluaran)).setText("Rp25000");
        pick(add, v.findViewById(R.id.et_KategoriPengeluaran), 0);
        pick(add, v.findViewById(R.id.etDurasi), 0);
        View button = v.findViewById(R.id.btPengeluaran);
        assertFalse(button.isEnabled());
        button.performClick();
        AppRun.settle(300);
        assertNull(shadowOf(add).getResultIntent());
        assertNull(savedNote("trx_out"));
    }

    /** Picks the whole current month as the period on the calendar the field opens. */
    private void pickThisMonth(Activity host, View field) throws Exception {
        field.performClick();
        Intent request = AppRun.nextScreen(host, 3000);
        Activity calendar = AppRun.start(SetCalendarActivity.class, request);
        for (String day : new String[]{"1", String.valueOf(java.time.LocalDate.now().lengthOfMonth())}) {
            View cell = AppRun.findText(calendar.findViewById(R.id.calendarView), day);
            while (!cell.hasOnClickListeners()) cell = (View) cell.getParent();
            cell.performClick();
        }
        calendar.findViewById(R.id.btnConfirm).performClick();
        assertNotNull("the calendar answers", shadowOf(calendar).getResultIntent());
        shadowOf(host).receiveResult(request, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        AppRun.settle(100);
    }

    @Test
    public void aBudgetForACategoryShowsHowMuchOfItIsSpent() throws Exception {
        addExpense("Rp50000", 0, 1);
        notes.selectTab(2);
        AppRun.settle(300);
        notes.findViewById(R.id.bt_AddAnggaran).performClick();
        TambahAnggaranActivity form = AppRun.follow(AppRun.nextScreen(notes, 3000), TambahAnggaranActivity.class);
        ((EditText) form.findViewById(R.id.etAmount)).setText("Rp100000");
        pick(form, form.findViewById(R.id.etKategori), 0);
        pickThisMonth(form, form.findViewById(R.id.etDurasi));
        form.findViewById(R.id.btBuatAnggaran).performClick();
        for (int i = 0; i < 50 && !form.isFinishing(); i++) {
            AppRun.settle(50);
        }
        assertTrue("the budget is saved and the form closes", form.isFinishing());
        AppRun.settle(500);
        AppRun.layOut(notes);
        RecyclerView budgets = notes.findViewById(R.id.rv_anggaran);
        assertEquals(1, budgets.getAdapter().getItemCount());
        View row = budgets.findViewHolderForAdapterPosition(0).itemView;
        // Makanan & Minuman: Rp50.000 of Rp100.000 spent this period
        assertEquals("Rp50.000", ((TextView) row.findViewById(R.id.tv_anggaranSpent)).getText().toString());
        assertEquals("Rp100.000", ((TextView) row.findViewById(R.id.tv_anggaranLimit)).getText().toString());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The list of the notes tab showing this kind of note. */
    private View tabList(int tab, Class<? extends Fragment> kind) throws Exception {
        notes.selectTab(tab);
        AppRun.settle(300);
        AppRun.layOut(notes);
        for (Fragment f : notes.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(kind.getSimpleName() + " is not on the notes screen");
    }

    /** Taps the note showing this text on the list and returns the detail screen it opens. */
    private CatatanKeuanganDetailActivity openNote(View list, String shown) throws Exception {
        assertTrue(shown + " is listed", AppRun.tapText(list, shown));
        CatatanKeuanganDetailActivity detail = AppRun.follow(AppRun.nextScreen(notes, 3000),
                CatatanKeuanganDetailActivity.class);
        AppRun.settle(300);
        return detail;
    }

    private static Intent resultOf(Activity screen) throws Exception {
        for (int i = 0; i < 50 && shadowOf(screen).getResultIntent() == null; i++) {
            AppRun.settle(50);
        }
        assertNotNull(screen.getClass().getSimpleName() + " answers", shadowOf(screen).getResultIntent());
        return shadowOf(screen).getResultIntent();
    }

    @Test
    public void anExpenseNoteIsListedUnderItsDayAndOpensItsDetail() throws Exception {
        addExpense("Rp50000", 0, 1);
        java.time.LocalDate today = java.time.LocalDate.now();
        View list = tabList(0, TransaksiPengeluaranFragment.class);
        String day = today.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        assertNotNull("the day heads its notes", AppRun.findText(list, day));
        assertNotNull(AppRun.findText(list, "-Rp50.000"));
        CatatanKeuanganDetailActivity detail = openNote(list, "makan siang");
        assertEquals("Makanan & Minuman", text(detail, R.id.tv_title_pfm));
        assertEquals("makan siang", text(detail, R.id.tv_desc_pfm));
        assertEquals("Rp50.000", text(detail, R.id.tv_jumlah));
        assertEquals("Debit", text(detail, R.id.tv_pembayaran));
        assertEquals(day.substring(0, 3) + id.co.pelsavio.brimo.helper.datetime.DateUtils.getMonthName(day.substring(3, 5))
                + day.substring(5), text(detail, R.id.tv_tanggal));
    }

    @Test
    public void anEditedNoteIsSavedAndItsDetailShowsTheChange() throws Exception {
        addExpense("Rp50000", 0, 1);
        CatatanKeuanganDetailActivity detail = openNote(tabList(0, TransaksiPengeluaranFragment.class), "makan siang");
        detail.findViewById(R.id.text_edit).performClick();
        Intent request = AppRun.nextScreen(detail, 3000);
        CatatanKeuanganEditActivity edit = AppRun.follow(request, CatatanKeuanganEditActivity.class);
        AppRun.settle(300);
        assertEquals("Debit", text(edit, R.id.et_pembayaran));
        ((EditText) edit.findViewById(R.id.et_amount)).setText("Rp75000");
        ((EditText) edit.findViewById(R.id.et_note)).setText("makan malam");
        pick(edit, edit.findViewById(R.id.et_kategori), 1);
        pick(edit, edit.findViewById(R.id.et_pembayaran), 0);
        edit.findViewById(R.id.btnSubmit).performClick();
        Intent result = resultOf(edit);
        // Transportasi Online (2), paid in cash (101), still one note of today
        assertEquals("[2, 75000, 101, makan malam, 1, " + java.time.LocalDate.now() + "]",
                java.util.Arrays.toString(savedNote("trx_out")));
        shadowOf(detail).receiveResult(request, Activity.RESULT_OK, result);
        AppRun.settle(100);
        assertEquals("Transportasi Online", text(detail, R.id.tv_title_pfm));
        assertEquals("Rp75.000", text(detail, R.id.tv_jumlah));
        assertEquals("Tunai", text(detail, R.id.tv_pembayaran));
        assertEquals("makan malam", text(detail, R.id.tv_desc_pfm));
    }

    @Test
    public void aDeletedIncomeNoteLeavesTheIncomeListAndTotal() throws Exception {
        addIncome("Rp200000", 0);
        CatatanKeuanganDetailActivity detail = openNote(tabList(1, TransaksiPemasukanFragment.class), "Gaji");
        assertEquals("Rp200.000", text(detail, R.id.tv_jumlah));
        assertEquals("an income has no payment method", View.GONE,
                detail.findViewById(R.id.realative_pembayaran).getVisibility());
        detail.findViewById(R.id.btnDelete).performClick();
        AppRun.settle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent result = resultOf(detail);
        assertNull(savedNote("trx_in"));
        assertEquals("1", result.getStringExtra("value"));
        shadowOf(notes).receiveResult(new Intent(notes, CatatanKeuanganDetailActivity.class), Activity.RESULT_OK, result);
        AppRun.settle(300);
        assertEquals("Catatan Pemasukan berhasil dihapus", result.getStringExtra("message"));
        View list = tabList(1, TransaksiPemasukanFragment.class);
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_EmptyTransaksi).getVisibility());
        assertEquals("Rp0", text(notes, R.id.tvAmountPemasukan));
    }
}
