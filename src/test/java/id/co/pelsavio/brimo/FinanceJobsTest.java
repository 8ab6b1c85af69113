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

import id.co.pelsavio.brimo.inject.ContextModule;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.SetCalendarActivity;
import id.co.pelsavio.brimo.ui.activities.TambahAnggaranActivity;
import id.co.pelsavio.brimo.ui.activities.TambahCatatanActivity;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;

/**
 * Personal finance notes (menu "pfm"): notes are kept on the device in the app's Room database.
 */
@RunWith(RobolectricTestRunner.class)
public class FinanceJobsTest {

    private CatatanKeuanganActivity notes;

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
        notes = AppRun.start(CatatanKeuanganActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CatatanKeuanganActivity.class));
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
        try (Cursor c = db.rawQuery("SELECT category_id, amount, payment_type, trx_name FROM tbl_pfm_transaksi WHERE type = ?",
                new String[]{type})) {
            if (!c.moveToFirst()) {
                return null;
            }
            return new String[]{c.getString(0), c.getString(1), c.getString(2), c.getString(3), String.valueOf(c.getCount())};
        } finally {
            db.close();
        }
    }

    @Test
    public void anExpenseNoteIsSavedWithItsCategoryAndPaymentAndCountsInTheTotal() throws Exception {
        addExpense("Rp50000", 0, 1);
        // Makanan & Minuman (1), paid by Debit (102)
        assertEquals("[1, 50000, 102, makan siang, 1]", java.util.Arrays.toString(savedNote("trx_out")));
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
}
