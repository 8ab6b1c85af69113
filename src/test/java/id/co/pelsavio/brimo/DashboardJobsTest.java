package id.co.pelsavio.brimo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import bankserver.Bank;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.FastMenuActivity;
import id.co.pelsavio.brimo.ui.activities.FormPulsaPaketActivity;
import id.co.pelsavio.brimo.ui.activities.FormTransferAliasActivity;
import id.co.pelsavio.brimo.ui.activities.LoginActivity;
import id.co.pelsavio.brimo.ui.fragments.SetMenuDashboardIBFragment;

/**
 * The dashboard after login, the profile tab with log out, the fast menu before login
 * and the guest dashboard.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardJobsTest {

    @Before
    public void setUp() throws Exception {
        AppRun.hostReady();
    }

    private static String rupiah(double amount) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols(Locale.US);
        sym.setGroupingSeparator('.');
        return "Rp" + new DecimalFormat("#,##0", sym).format(amount);
    }

    @Test
    public void theDashboardShowsTheMainAccountBalanceTheUnreadCountAndTheMenu() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn();
        AppRun.layOut(dashboard);
        AppRun.screenshot(dashboard, "dashboard-01-home");
        Bank bank = AppRun.server().bank();
        Bank.Customer c = bank.customer(AppRun.USER);
        TextView saldo = dashboard.findViewById(R.id.total_saldo_ib);
        // the currency, then the balance
        assertEquals(rupiah(bank.account(c.defaultAccount).balance),
                ((TextView) dashboard.findViewById(R.id.txtMataUang)).getText() + saldo.getText().toString());
        assertEquals(String.valueOf(bank.unread(c)), ((TextView) dashboard.findViewById(R.id.tv_NotifUnread)).getText().toString());

        assertNotNull(AppRun.findText(dashboard.findViewById(R.id.rvMenu_dashboardib), "Listrik"));
    }

    /** "Lainnya" opens the menu editor: Edit, take "Listrik" out, put "Asuransi" in, save; the home menu follows. */
    @Test
    public void theMenuEditorChangesTheHomeMenu() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn();
        AppRun.layOut(dashboard);
        assertTrue(AppRun.tapText(dashboard.findViewById(R.id.rvMenu_dashboardib), "Lainnya"));
        AppRun.settle(300);
        SetMenuDashboardIBFragment editor = (SetMenuDashboardIBFragment) dashboard.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof SetMenuDashboardIBFragment).findFirst().orElse(null);
        assertNotNull(editor);
        View sheet = editor.getView();
        editor.getView().findViewById(R.id.btnEdit).performClick();
        AppRun.layOut(dashboard);
        editor.getDialog().getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        editor.getDialog().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        int decorations = ((RecyclerView) sheet.findViewById(R.id.rv_menu)).getItemDecorationCount();
        assertTrue(AppRun.tapText(sheet.findViewById(R.id.rv_menu), "Listrik"));
        AppRun.settle(1_100);
        editor.getDialog().getWindow().getDecorView().layout(0, 0, 1080, 1920);
        assertTrue(AppRun.tapText(sheet.findViewById(R.id.rv_menu2), "Asuransi"));
        AppRun.settle(300);
        sheet.findViewById(R.id.btnEdit).performClick();
        assertEquals("one drag helper however often the editor is toggled", decorations,
                ((RecyclerView) sheet.findViewById(R.id.rv_menu)).getItemDecorationCount());
        editor.dismiss();
        AppRun.settle(300);
        AppRun.layOut(dashboard);
        RecyclerView menu = dashboard.findViewById(R.id.rvMenu_dashboardib);
        assertNotNull(AppRun.findText(menu, "Asuransi"));
        assertNull(AppRun.findText(menu, "Listrik"));
    }

    @Test
    public void theMenuOpensItsJobs() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn();
        AppRun.layOut(dashboard);
        assertTrue(AppRun.tapText(dashboard.findViewById(R.id.rvMenu_dashboardib), "Transfer"));
        Intent next = AppRun.nextScreen(dashboard, 2_000);
        assertEquals(FormTransferAliasActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The profile tab's "Keluar", confirmed, ends the session and goes back to the fast menu. */
    @Test
    public void logOutFromTheProfileTab() throws Exception {
        DashboardIBActivity dashboard = AppRun.loggedIn();
        ((BottomNavigationView) dashboard.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_akun);
        AppRun.settle(300);
        AppRun.layOut(dashboard);
        AppRun.screenshot(dashboard, "dashboard-02-profile");
        dashboard.findViewById(R.id.btnLogout).performClick();
        AppRun.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick();
        Intent next = AppRun.nextScreen(dashboard, 10_000);
        assertEquals(FastMenuActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Before login (a user who logged in before): the shortcuts open their fast-menu forms, the button the login. */
    @Test
    public void theFastMenuOpensItsShortcutsAndTheLogin() throws Exception {
        FastMenuActivity fast = AppRun.start(FastMenuActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FastMenuActivity.class));
        AppRun.layOut(fast);
        AppRun.settle(500);
        AppRun.layOut(fast);
        AppRun.screenshot(fast, "fastmenu-01");
        assertEquals("the grid is spaced once", 1, ((RecyclerView) fast.findViewById(R.id.rvHomeMenu)).getItemDecorationCount());
        assertTrue("the shortcut grid shows Pulsa/Data", AppRun.tapText(fast.findViewById(R.id.rvHomeMenu), "Pulsa/Data"));
        Intent next = AppRun.nextScreen(fast, 2_000);
        assertEquals(FormPulsaPaketActivity.class.getName(), next.getComponent().getClassName());

        fast.findViewById(R.id.btnfast).performClick();
        next = AppRun.nextScreen(fast, 2_000);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    /** "Do you have an account?" No: the guest dashboard with the bank's featured promotions and the guest menu. */
    @Test
    public void aGuestSeesPromotionsAndTheGuestMenu() throws Exception {
        DashboardNonIBActivity guest = AppRun.start(DashboardNonIBActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DashboardNonIBActivity.class));
        AppRun.settle(1_000);
        AppRun.layOut(guest);
        AppRun.screenshot(guest, "guest-01-dashboard");
        RecyclerView promos = guest.findViewById(R.id.rvSpesial_dashboardib);
        assertNotNull(AppRun.findText(promos, "Cashback 10%"));
        assertNotNull(AppRun.findText(guest.findViewById(R.id.rvMenu_dashboardib), "Buka Rekening"));
        assertTrue("the guest menu shows on the screen",
                guest.findViewById(R.id.rvMenu_dashboardib).getGlobalVisibleRect(new android.graphics.Rect()));
    }
}
