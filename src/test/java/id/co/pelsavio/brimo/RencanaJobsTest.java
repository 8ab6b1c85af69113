package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import id.co.pelsavio.brimo.ui.activities.britamarencana.DetailRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.HitungRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.KonfirmasiDataRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.KonfirmasiRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.PencairanRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.PilihJenisTabunganActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.PilihRekeningActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.RekeningRencanaActivity;
import id.co.pelsavio.brimo.ui.activities.britamarencana.SyaratRencanaActivity;
import id.co.pelsavio.brimo.ui.fragments.CancelRencanaFragment;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

/**
 * Planned savings (Britama Rencana): plan a target, see the monthly deposit, confirm and open with
 * the PIN; see the plan, withdraw part of it, cancel it, recalculate it. The module has no server.
 */
@RunWith(RobolectricTestRunner.class)
public class RencanaJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    /** A tap as the user makes it: the screens drop a tap that follows another within a second. */
    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(view + " is enabled", view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T tapTo(Activity from, int id, Class<T> next) throws Exception {
        tap(from.findViewById(id));
        return AppRun.follow(AppRun.nextScreen(from, 3000), next);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static HitungRencanaActivity plan(Activity from, int id, String target, String months) throws Exception {
        HitungRencanaActivity calc = tapTo(from, id, HitungRencanaActivity.class);
        type(calc, R.id.etJangkaWaktu, months);
        type(calc, R.id.edNominal, target);
        return calc;
    }

    @Test
    public void aPlanIsCalculatedConfirmedAndOpenedWithThePin() throws Exception {
        PilihJenisTabunganActivity products = AppRun.start(PilihJenisTabunganActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PilihJenisTabunganActivity.class));
        AppRun.layOut(products);
        androidx.recyclerview.widget.RecyclerView list = products.findViewById(R.id.recyclerView);
        AppRun.clickable(list.findViewHolderForAdapterPosition(2).itemView).performClick();
        PilihRekeningActivity product = AppRun.follow(AppRun.nextScreen(products, 3000), PilihRekeningActivity.class);
        assertTrue(text(product, R.id.text_rekening).startsWith("Tabungan investasi dengan setoran tetap"));

        HitungRencanaActivity calc = plan(product, R.id.btnSubmit, "10000000", "9");
        assertEquals(View.VISIBLE, calc.findViewById(R.id.llSimulasi).getVisibility());
        assertTrue(text(calc, R.id.tvSetoran).contains("1.111.111"));

        KonfirmasiRencanaActivity confirm = tapTo(calc, R.id.btnSubmit, KonfirmasiRencanaActivity.class);
        assertEquals("9", text(confirm, R.id.tv_bulan));
        assertTrue(text(confirm, R.id.tvtotal).contains("10.000.000"));
        tap(confirm.findViewById(R.id.etdebetdate));
        Intent calendar = AppRun.nextScreen(confirm, 3000);
        assertTrue(calendar.getBooleanExtra("debet_date", false));
        Activity picker = AppRun.pickFrom(calendar, 0);
        shadowOf(confirm).receiveResult(calendar, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertFalse(text(confirm, R.id.etdebetdate).isEmpty());

        KonfirmasiDataRencanaActivity data = tapTo(confirm, R.id.btnSubmit, KonfirmasiDataRencanaActivity.class);
        SyaratRencanaActivity terms = tapTo(data, R.id.btnSubmit, SyaratRencanaActivity.class);
        for (int box : new int[]{R.id.checkbox1, R.id.checkbox2, R.id.checkbox3, R.id.checkbox4}) {
            assertFalse(terms.findViewById(R.id.btnSubmit).isEnabled());
            terms.findViewById(box).performClick();
        }
        tap(terms.findViewById(R.id.btnSubmit));
        assertNotNull("the PIN is asked", AppRun.firstOf(terms.getWindow().getDecorView(), PinFragment.class));
    }

    @Test
    public void theCalculatorRefusesASmallTargetAndATermOutside9To240Months() throws Exception {
        RekeningRencanaActivity account = AppRun.start(RekeningRencanaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RekeningRencanaActivity.class));
        HitungRencanaActivity calc = plan(tapTo(account, R.id.btnSubmit, PilihRekeningActivity.class),
                R.id.btnSubmit, "400000", "12");
        assertFalse(calc.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(View.VISIBLE, calc.findViewById(R.id.tv_error).getVisibility());
        type(calc, R.id.edNominal, "600000");
        assertTrue(calc.findViewById(R.id.btnSubmit).isEnabled());
        type(calc, R.id.etJangkaWaktu, "241");
        assertFalse(calc.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(View.VISIBLE, calc.findViewById(R.id.tvAlert).getVisibility());
        type(calc, R.id.etJangkaWaktu, "8");
        assertFalse(calc.findViewById(R.id.btnSubmit).isEnabled());
    }

    @Test
    public void aSeenPlanLimitsWithdrawalRecalculationAndCanBeCancelled() throws Exception {
        RekeningRencanaActivity account = AppRun.start(RekeningRencanaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RekeningRencanaActivity.class));
        DetailRencanaActivity detail = tapTo(account, R.id.ll_rekening, DetailRencanaActivity.class);

        // partial withdrawal: at most half of the plan's balance
        PencairanRencanaActivity withdraw = tapTo(detail, R.id.ll_cair, PencairanRencanaActivity.class);
        type(withdraw, R.id.edNominal, "5000001");
        assertFalse(withdraw.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(View.VISIBLE, withdraw.findViewById(R.id.tv_error).getVisibility());
        type(withdraw, R.id.edNominal, "5000000");
        assertTrue(withdraw.findViewById(R.id.btnSubmit).isEnabled());
        type(withdraw, R.id.edNominal, "");
        assertFalse("an emptied amount cannot be sent", withdraw.findViewById(R.id.btnSubmit).isEnabled());

        // changing the plan: the monthly deposit must reach 1,200,000
        HitungRencanaActivity calc = plan(detail, R.id.ll_ubah, "10000000", "9");
        assertFalse(calc.findViewById(R.id.btnSubmit).isEnabled());
        assertEquals(View.VISIBLE, calc.findViewById(R.id.tv_minimal).getVisibility());
        type(calc, R.id.etJangkaWaktu, "8");
        type(calc, R.id.etJangkaWaktu, "12");
        type(calc, R.id.edNominal, "24000000");
        assertTrue(calc.findViewById(R.id.btnSubmit).isEnabled());
        type(calc, R.id.edNominal, "");
        assertFalse("an emptied target cannot be sent", calc.findViewById(R.id.btnSubmit).isEnabled());

        // closing the plan asks first; "Tidak" keeps it
        tap(detail.findViewById(R.id.ll_close));
        Fragment sheet = detail.getSupportFragmentManager().getFragments().get(0);
        assertTrue(sheet instanceof CancelRencanaFragment);
        sheet.getView().findViewById(R.id.btnTidak).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.getSupportFragmentManager().getFragments().isEmpty());
    }
}
