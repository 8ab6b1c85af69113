/*
 * Shows the dashboard for users without internet banking. onCreate inflates the layout, binds the
 * onboarding views and shows any message left by startNewTaskWithMessage. On first creation it
 * also adds DashboardNonIBFragment to the fragmentDashboard container. Both static launchers start
 * the activity with NEW_TASK and CLEAR_TOP and finish the calling activity.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.DashboardNonIBFragment;
import id.co.pelsavio.brimo.ui.fragments.MenuNonIbFragment;

public class DashboardNonIBActivity extends BaseActivity {

    /**
     * Carries text across activity instances. startNewTaskWithMessage sets it, and onCreate shows
     * it once and clears it.
     */
    static String pendingMessage;
    @Bind(R.id.fragmentDashboard)
    LinearLayout content;
    @Bind(R.id.fragmentContainer)
    LinearLayout content2;
    private Fragment contentFragment;
    @Bind(R.id.vpOnboarding)
    ViewPager vpOnboarding;
    @Bind(R.id.tlOnboarding)
    TabLayout tlOnboarding;
    @Bind(R.id.ivCloseOnboarding)
    ImageView ivCloseOnboarding;
    @Bind(R.id.llOnboarding)
    LinearLayout llOnboarding;


    public static void startNewTask(Activity activity) {
        Intent intent = new Intent(activity, DashboardNonIBActivity.class);
        // CLEAR_TOP clears any activities above an existing dashboard in its task, and the caller
        // is finished so back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    public static void startNewTaskWithMessage(Activity activity, String message) {
        Intent intent = new Intent(activity, DashboardNonIBActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The message is stored before startActivity so the new instance's onCreate can read it.
        pendingMessage = message;
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        setStatusBarColorAndUi(R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Cleared after showing, so a later recreation of the activity does not repeat the
        // message.
        if (pendingMessage != null) {
            showErrorMessage(pendingMessage);
            pendingMessage = null;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        contentFragment = new DashboardNonIBFragment();
        MenuNonIbFragment menuFragment = new MenuNonIbFragment();

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the earlier fragment, and adding again would stack a second copy in the
        // container.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fragmentDashboard, contentFragment);
            fragmentTransaction.commit();
        }

        setStatusBarColorAndUi(R.color.white, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

}
