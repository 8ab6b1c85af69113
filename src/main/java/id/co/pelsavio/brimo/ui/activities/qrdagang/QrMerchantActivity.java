/*
 * Hosts the merchant tab fragments inside the dashboard base class, keeps the toolbar title in
 * step with the chosen tab, and opens the QR input screen from a scan icon. When the base class
 * asks for fragments, initFragments attaches the bottom-navigation listener, fills the shared
 * fragments list in a fixed order and shows index 0. From then on the listener switches tabs by
 * index and records currentIndex and isFirstTab for the base class. Every resume re-selects the
 * beranda item, and errors go back to the caller as a cancelled result with an error_message
 * extra.
 */
package id.co.pelsavio.brimo.ui.activities.qrdagang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseDashboardActivity;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.AkunMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.DashboardMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.HistoryMerchantFragment;
import id.co.pelsavio.brimo.ui.fragments.qrdagang.ReportMerchantFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

/**
 * Shell activity for the QR Pedagang (merchant) flow.
 *
 * Hosts the merchant tab fragments:
 *   {@link DashboardMerchantFragment}
 *   {@link HistoryMerchantFragment}
 *   {@link ReportMerchantFragment}
 *   {@link AkunMerchantFragment}
 *
 * The bottom navigation bar is provided by {@link BaseDashboardActivity}.
 * The scan button launches {@link QrInputActivity}.
 */
public class QrMerchantActivity extends BaseDashboardActivity implements View.OnClickListener {

    @Bind(R.id.tb_qr_dagang)
    Toolbar toolbarQr;

    @Bind(R.id.iv_scan)
    ImageView ivScan;

    @Bind(R.id.nav_beranda)
    BottomNavigationItemView navBeranda;

    // ── Fragment references so we can call methods on them directly ───────────
    private DashboardMerchantFragment dashboardFragment;
    private HistoryMerchantFragment   historyFragment;
    private ReportMerchantFragment    reportFragment;
    /**
     * Kept as a field so the account tab can be told to reload its data each time it is selected.
     */
    private AkunMerchantFragment      accountFragment;

    // -------------------------------------------------------------------------
    // Factory
    // -------------------------------------------------------------------------

    public static void start(Activity activity, boolean rootDetected) {
        // Request code 100 tags this screen's result for the caller. rootDetected lands in a
        // static on BaseActivity, so every activity reads the latest value, and onClick later
        // hands it to QrInputActivity.
        activity.startActivityForResult(new Intent(activity, QrMerchantActivity.class), 100);
        BaseActivity.rootDetected = rootDetected;
    }

    // -------------------------------------------------------------------------
    // BaseDashboardActivity implementation
    // -------------------------------------------------------------------------

    /** Wire the bottom navigation bar and initialise the 4 merchant tab fragments. */
    @Override
    protected void initFragments() {
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onBottomNavItemSelected);
        createFragments(); // populate fragments list (dashboard / history / report / account)
        // Index 0 is the dashboard because createFragments adds dashboard, history, report and
        // account in that order, so this call needs createFragments to have run first.
        switchFragment(0, "fragment_beranda");
        updateToolbarTitle(0);
    }

    /**
     * Returns the error message to the caller under {@code error_message} and closes the activity.
     */
    public void finishWithError(String message) {
        Intent result = new Intent();
        result.putExtra("error_message", message);
        setResult(RESULT_CANCELED, result);
        finish();
    }

    /** Bottom navigation listener — tab indices match the fragments list in BaseDashboardActivity. */
    private boolean onBottomNavItemSelected(MenuItem item) {
        // Only the beranda and akun items are handled. Any other id returns false, which tells the
        // navigation view not to mark that item selected, and the shown fragment stays as it is.
        switch (item.getItemId()) {
            case R.id.nav_beranda:
                switchFragment(0, "fragment_beranda");
                updateToolbarTitle(0);
                currentIndex = 0;
                isFirstTab   = true;
                return true;

            case R.id.nav_akun:
                switchFragment(3, "fragment_akun");
                updateToolbarTitle(3);
                currentIndex = 3;
                isFirstTab   = false;
                // Runs after the switch on every selection of this tab, so account data is
                // reloaded on each visit, not once.
                accountFragment.loadAccountData();
                return true;
        }
        return false;
    }

    /**
     * Maps a tab index to its title: 1 gives Riwayat, 2 Laporan, 3 Akun, and 0 or any other value
     * QR Pedagang. For example, the akun tab passes 3 and gets Akun.
     */
    protected void updateToolbarTitle(int index) {
        String title;
        switch (index) {
            case 1:  title = "Riwayat";  break;
            case 2:  title = "Laporan";  break;
            case 3:  title = "Akun";     break;
            default: title = "QR Pedagang"; break;
        }
        GeneralHelper.setToolbarTitle(this, toolbarQr, title);
    }

    // -------------------------------------------------------------------------
    // Lifecycle
    // -------------------------------------------------------------------------

    @Override
    public int getLayoutResId() {
        return R.layout.activity_qr_merchant;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ivScan must already be bound when super.onCreate returns, or this line throws a
        // NullPointerException.
        ivScan.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Selecting the beranda item on each resume takes the listener back to tab 0, so returning
        // to this screen shows the dashboard.
        bottomNavigationView.setSelectedItemId(R.id.nav_beranda);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_scan) {
            QrInputActivity.start(this, BaseActivity.rootDetected);
        }
    }

    // -------------------------------------------------------------------------
    // Private: fragment setup
    // -------------------------------------------------------------------------

    private void createFragments() {
        // Fresh instances are appended to the base class list, and this add order fixes indices 0
        // to 3 as used by switchFragment and updateToolbarTitle.
        dashboardFragment = new DashboardMerchantFragment();
        historyFragment   = new HistoryMerchantFragment();
        reportFragment    = new ReportMerchantFragment();
        accountFragment   = new AkunMerchantFragment();

        fragments.add(dashboardFragment);
        fragments.add(historyFragment);
        fragments.add(reportFragment);
        fragments.add(accountFragment);
    }
}
