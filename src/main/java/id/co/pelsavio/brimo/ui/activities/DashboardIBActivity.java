/*
 * Hosts the internet-banking dashboard, where a bottom navigation bar switches among five
 * fragments held by index in the base class's fragments list. onCreate sets up the injected
 * presenter and styles the status bar. It also shows any message left in static fields by
 * restartWithMessage or an earlier error, then routes push-notification extras to the inbox tab.
 * navigationLayout is shared statically so addTooltipHint can point a tooltip at the navigation
 * bar. redirectToLogin and openFastMenu share the errorHandled flag, so only the first of them
 * takes effect. Results with request code 100, such as those from DaftarCcActivity, refresh the
 * home tab or show an error.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.common.util.tooltip.Tooltip;
import id.co.pelsavio.brimo.common.util.tooltip.ConfirmCallback;
import id.co.pelsavio.brimo.common.util.tooltip.TooltipPlacement;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardIBView;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.ui.activities.base.BaseDashboardActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.ui.fragments.ComingSoonFragment;
import id.co.pelsavio.brimo.ui.fragments.DashboardIBFragment;
import id.co.pelsavio.brimo.ui.fragments.DetailMutasiFragment;
import id.co.pelsavio.brimo.ui.fragments.InboxFragment;
import id.co.pelsavio.brimo.ui.fragments.ProfileFragment;
import id.co.pelsavio.brimo.ui.fragments.TransferAliasFragment;

import java.util.List;

public class DashboardIBActivity extends BaseDashboardActivity implements DashboardIBView {
    public static final ConfirmCallback tooltipCallback = new ConfirmCallback();
    /**
     * Static so the static addTooltipHint can target it. onCreate sets it, and onDestroy clears it
     * only when it still belongs to the instance being destroyed.
     */
    static LinearLayout navigationLayout;
    /**
     * Set before showErrorMessage runs and reset to null right after, so each message is shown
     * once.
     */
    static String pendingErrorMessage = null;
    /**
     * Written by restartWithMessage before the new instance starts, then shown and cleared by that
     * instance's onCreate.
     */
    static String pendingMessage = null;
    DashboardContract<DashboardIBView> presenter;
    private DashboardIBFragment homeFragment;
    private ProfileFragment profileFragment;
    private DetailMutasiFragment mutasiFragment;
    private InboxFragment inboxFragment;
    private TransferAliasFragment transferFragment;
    private String requestRefnum;
    private boolean hasReceipt = false;
    /**
     * Set by the first call to redirectToLogin or openFastMenu. Every later call to either method
     * then returns immediately.
     */
    private boolean errorHandled = false;
    private Bundle notificationExtras = null;
    private String notificationJson = null;
    private PromoNotification notificationData = null;

    /**
     * The hint is inserted at index 3, so the list must already hold at least three tooltips or
     * List.add throws. It targets navigationLayout, which is null before onCreate or after
     * onDestroy.
     */
    public static void addTooltipHint(Activity activity, List<Tooltip> tooltips) {
        Tooltip tooltip = new Tooltip(activity);
        tooltip.setTitle("Akses lebih mudah");
        tooltip.setDescription("Lebih mudah untuk akses fitur utama yang kamu gunakan");
        tooltip.setBackgroundColor(Color.WHITE);
        tooltip.setTextColor(Color.BLACK);
        tooltip.setTarget(navigationLayout);
        tooltip.setSide(TooltipPlacement.Side.BOTTOM);
        tooltips.add(3, tooltip);
    }

    private void initFragments2() {
        homeFragment = DashboardIBFragment.newInstance();
        profileFragment = new ProfileFragment();
        inboxFragment = new InboxFragment();
        mutasiFragment = DetailMutasiFragment.newInstance(false);
        transferFragment = TransferAliasFragment.newInstance();

        ComingSoonFragment reversaFragment = new ComingSoonFragment();
        ComingSoonFragment cctFragment = new ComingSoonFragment();
        ComingSoonFragment blockingAmountFragment = new ComingSoonFragment();
        ComingSoonFragment bayarBriFragment = new ComingSoonFragment();

        // The order of these adds fixes the indices switchFragment uses: 0 home, 1 mutasi, 2
        // transfer, 3 inbox and 4 profile. These match the cases in the navigation listener.
        fragments.add(homeFragment);
        fragments.add(mutasiFragment);
        fragments.add(transferFragment);
        fragments.add(inboxFragment);
        fragments.add(profileFragment);
    }

    /**
     * Injects the presenter, then attaches this view and the logout URL before calling start.
     */
    private void requestLogout() {
        getAppComponent().injectDashboardIB(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setLogoutUrl(GeneralHelper.getStringSafe(R.string.url_logout));
            presenter.start();
        }
    }

    public static void restartActivity(Activity oldActivity) {
        Intent intent = new Intent(oldActivity, DashboardIBActivity.class);
        oldActivity.startActivity(intent);
        oldActivity.finish();
    }

    /**
     * With openTopActivity, CLEAR_TOP and NEW_TASK clear any activities above an existing
     * dashboard in its task. The message travels through the static pendingMessage rather than an
     * intent extra.
     */
    public static void restartWithMessage(Activity oldActivity, String message, boolean openTopActivity) {
        Intent intent = new Intent(oldActivity, DashboardIBActivity.class);
        if (openTopActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        DashboardIBActivity.pendingMessage = message;
        oldActivity.startActivity(intent);
        oldActivity.finish();
    }

    /**
     * Reads the "notification" string extra and parses it with Gson into a PromoNotification.
     * Types "purchase", "payment" and "transfer", matched case-insensitively, open the inbox with
     * the refnum and the raw JSON, so "Transfer" opens it too. Missing or empty extras, a null
     * parse result or any other type leave the screen unchanged, and parse exceptions are caught.
     */
    private void handleNotificationIntent(Intent intent) {
        if (intent == null) return;

        notificationExtras = intent.getExtras();
        if (notificationExtras == null) return;

        if ((notificationJson = notificationExtras.getString("notification")) == null || notificationJson.isEmpty())
            return;

        try {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            notificationData = gson.fromJson(notificationJson, PromoNotification.class);
            if (notificationData == null) {
                return;
            } else {
                if (notificationData.getType().equalsIgnoreCase("purchase")) {
                    requestRefnum = notificationData.getRequestRefnum();
                    showInboxFragment(requestRefnum,notificationJson);
                } else if (notificationData.getType().equalsIgnoreCase("payment") ) {
                    requestRefnum = notificationData.getRequestRefnum();
                    showInboxFragment(requestRefnum,notificationJson);
                }else if (notificationData.getType().equalsIgnoreCase("transfer")) {
                    requestRefnum = notificationData.getRequestRefnum();
                    Log.d("TAG", "parseDataNotifDetailInboxMenu: "+requestRefnum);
                    showInboxFragment(requestRefnum,notificationJson);
                }
            }
        } catch (Exception e) {
            if(!GeneralHelper.isDebugMode()) Log.e("TAG", "parseDataNotif: ", e);
        }
    }

    private void showInboxFragment(String refnum,String notificationJson) {
        // A fresh InboxFragment is built for this refnum and replaces the dashboard container's
        // content. The inbox item is then selected, and the status bar is styled blue like the
        // other non-home tabs.
        inboxFragment = InboxFragment.newInstance(refnum,notificationJson);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentDashboardIB, inboxFragment);
        fragmentTransaction.commit();
        bottomNavigationView.setSelectedItemId(R.id.navigation_inbox);
        setStatusBarColorAndUi(R.color.toolbar_blue, 0);
    }

    @Override
    public void showErrorMessage(String message) {
        // Codes listed in AppConstants.errorCodes appear in a bottom dialog. Any other text
        // switches to the home tab and is handed to homeFragment, which initFragments2 assigns.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            switchFragment(0, "fragment_one");
            homeFragment.onErrorMessage(message);
        }
    }

    @Override
    protected void initFragments() {
        // Each tab switches to its fragment index and sets the status bar, currentIndex and
        // isFirstTab. Only home applies the white-bar theme and the light-status-bar flag.
        // Returning true marks the item as selected, while unknown ids return false.
        bottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.navigation_home:
                                getTheme().applyStyle(R.style.AppThemeWhiteBar, true);
                                switchFragment(0, "fragment_one");
                                setStatusBarColorAndUi(R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                                currentIndex = 0;
                                isFirstTab = true;
                                return true;
                            case R.id.navigation_mutasi:
                                switchFragment(1, "fragment_two");
                                setStatusBarColorAndUi(R.color.toolbar_blue, 0);
                                currentIndex = 1;
                                isFirstTab = false;
                                return true;
                            case R.id.navigation_transfer:
                                switchFragment(2, "fragment_three");
                                setStatusBarColorAndUi(R.color.toolbar_blue, 0);
                                currentIndex = 2;
                                isFirstTab = false;
                                return true;
                            case R.id.navigation_inbox:
                                switchFragment(3, "fragment_four");
                                currentIndex = 3;
                                setStatusBarColorAndUi(R.color.toolbar_blue, 0);
                                isFirstTab = false;
                                return true;
                            case R.id.navigation_akun:
                                switchFragment(4, "fragment_five");
                                setStatusBarColorAndUi(R.color.toolbar_blue, 0);
                                currentIndex = 4;
                                isFirstTab = false;
                                return true;
                        }
                        return false;
                    }
                }
        );
        // The fragments are created after the listener is installed, and home at index 0 is shown
        // first.
        initFragments2();
        switchFragment(0, "fragment_one");
    }

    @Override
    public void openFastMenu2(String message) {
        FastMenuActivity.launchClearTop(this);
    }

    public void refreshHomeFragment() {
        if (homeFragment != null) {
            homeFragment.dismissMenuDialog();
        }
    }

    public void confirmExit() {
        String title = "Konfirmasi";
        String message = "Apakah Anda yakin ingin keluar dari aplikasi ini?";
        ExitConfirmDialog logoutDialog = new ExitConfirmDialog(this::onLogoutConfirmed, title, message);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(logoutDialog, null);
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Only the first call acts. If a notification was parsed, the login screen is launched with
     * it, and a failure falls back to the base openFastMenu. Without one, openFastMenu runs
     * directly. The notification is cleared after use.
     */
    public void redirectToLogin(String message) {
        if (errorHandled) return;
        errorHandled = true;

        if (notificationData != null) {
            try {
                LoginActivity.launchWithSessionExpiry(this, message, notificationData);
            } catch (Exception e) {
                super.openFastMenu(message);
            }
            notificationData = null;
        } else {
            super.openFastMenu(message);
        }

    }

    @Override
    public void openFastMenu(String message) {
        if (errorHandled) return;
        errorHandled = true;
        super.openFastMenu(message);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_dashboard_ib;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded to every attached fragment before this activity handles request
        // code 100. With RESULT_OK, a true "receipt" extra refreshes the home tab, and missing
        // data returns early. With any other result, a non-null "error_message" goes to
        // showErrorMessage. For example, DaftarCcActivity.finishWithError yields RESULT_CANCELED
        // with that extra, so its message is shown.
        super.onActivityResult(requestCode, resultCode, data);
        for (Fragment fragment : this.getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                hasReceipt = data.getBooleanExtra("receipt", false);
                if (hasReceipt) {
                    homeFragment.onRefresh();

                }
            } else if (data != null) {
                pendingErrorMessage = data.getStringExtra("error_message");
                if (pendingErrorMessage != null) {
                    showErrorMessage(pendingErrorMessage);
                    pendingErrorMessage = null;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Back from any non-home tab returns to home and selects its navigation item. Back from
        // home asks to exit.
        if (!isFirstTab) {
            switchFragment(0, "fragment_one");
            bottomNavigationView.setSelectedItemId(R.id.navigation_home);
            isFirstTab = true;
        } else {
            confirmExit();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLogout();
        navigationLayout = findViewById(R.id.layout_navigation);
        setStatusBarColorAndUi(R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // An error message takes precedence over a plain message. If both are set, pendingMessage
        // stays for a later onCreate.
        if (pendingErrorMessage != null) {
            showErrorMessage(pendingErrorMessage);
            pendingErrorMessage = null;
        } else if (pendingMessage != null) {
            GeneralHelper.showGreenSnackbar(findViewById(R.id.content), pendingMessage);
            pendingMessage = null;
        }
        // Notifications are handled here when the dashboard is created. onNewIntent covers intents
        // delivered to an existing instance.
        if (getIntent().getExtras() != null) {
            handleNotificationIntent(getIntent());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The identity check stops a finishing instance from clearing a newer instance's layout.
        // After restartActivity, for example, the new onCreate can set navigationLayout before the
        // old instance's onDestroy runs.
        if (navigationLayout != null && navigationLayout == findViewById(R.id.layout_navigation)) {
            navigationLayout = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (intent.getExtras() != null) {
                handleNotificationIntent(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume tells the presenter the screen is no longer paused.
        if (presenter != null) presenter.setPaused(false);
    }

    public void onLogoutConfirmed() {
        // Called when the exit dialog is confirmed, and logs out through the presenter.
        presenter.logout();
    }
}
