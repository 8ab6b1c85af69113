/*
 * Base dashboard screen that swaps tab fragments inside one frame above a bottom navigation bar.
 * onCreate sets the layout, binds the views, empties the fragment back stack, makes the bar show
 * its labels, and lets the subclass fill fragments through initFragments. It then registers
 * notificationReceiver for local broadcasts with the action "notification". Subclasses switch tabs
 * by calling switchFragment with an index and a tag, and currentIndex and isFirstTab record the
 * tab now shown.
 */
package id.co.pelsavio.brimo.ui.activities.base;

import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The base activity of Dashboard page for brimo app. This class
 * will handle bottom navigation panel display and create the
 * main fragment holder.
 *
 */
public abstract class BaseDashboardActivity extends BaseActivity {

    @Bind(R.id.fragmentDashboardIB)
    public FrameLayout content;

    @Bind(R.id.navigation)
    public BottomNavigationView bottomNavigationView;

    /**
     * A value of -1 means no tab fragment has been placed yet, and switchFragment then uses
     * replace instead of hide and add.
     */
    protected int currentIndex = -1;
    /**
     * True only while the most recent tab switched to is index 0.
     */
    protected boolean isFirstTab = true;
    /**
     * Indexed like the tabs passed to switchFragment, so initFragments must fill it before any
     * switch, or get(index) fails.
     */
    protected List<Fragment> fragments = new ArrayList<>();

    protected abstract void initFragments();

    protected void resetBackStack() {
        getSupportFragmentManager();
        // pop the whole back stack
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @SuppressLint("RestrictedApi")
    protected void disableShiftMode(BottomNavigationView view) {
        // This assumes the bar's first child is its menu view; any other child makes the cast
        // fail.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) view.getChildAt(0);
        try {
            // The private field is read by reflection. If it is absent, the label loop below still
            // runs, because it is outside the try.
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            // Setting the private flag to false turns shifting off, and access is closed again
            // afterwards.
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
        } catch (NoSuchFieldException e) {
            if (!GeneralHelper.isDebugMode()) Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field");
        } catch (IllegalAccessException e) {
            if (!GeneralHelper.isDebugMode()) Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode");
        }
        for (int i = 0; i < menuView.getChildCount(); i++) {
            BottomNavigationItemView item = (BottomNavigationItemView) menuView.getChildAt(i);
            // always show the labels
            item.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
            // Brings each item view's checked state into line with its menu item.
            item.setChecked(item.getItemData().isChecked());
        }

    }

    public abstract int getLayoutResId();

    protected void switchFragment(int index, String tagFragment) {
        // Choosing the tab already shown does nothing, so no transaction runs.
        if (currentIndex == index) return;
        // On the first switch, replace empties the frame and adds the target fragment under its
        // tag.
        if (currentIndex == -1) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fade_in_trasition, R.anim.fade_out_trasition);
            ft.replace(R.id.fragmentDashboardIB, fragments.get(index), tagFragment);
            ft.commit();
        } else {
            // A tag that is already added means this fragment was shown before, so it is only
            // hidden or shown and keeps its views and state. The tag must belong to
            // fragments.get(index) for this to hold.
            if(getSupportFragmentManager().findFragmentByTag(tagFragment) != null && getSupportFragmentManager().findFragmentByTag(tagFragment).isAdded()) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fade_in_trasition, R.anim.fade_out_trasition);
                ft.hide(fragments.get(currentIndex));
                ft.show(fragments.get(index));
                ft.commit();
            } else {
                // A fragment not yet added is added while the current one is hidden. For example,
                // tabs 0, 2 and then 0 give replace(0), then hide 0 and add 2, then hide 2 and
                // show 0.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.fade_in_trasition, R.anim.fade_out_trasition);
                ft.hide(fragments.get(currentIndex));
                ft.add(R.id.fragmentDashboardIB, fragments.get(index), tagFragment);
                ft.commit();
            }

        }
        currentIndex = index;
        // Index 0 sets this to true, and any other index sets it to false.
        isFirstTab = index > 0 ? false :  true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        // Back-stack entries left over are cleared before the tabs are built; a null name with
        // POP_BACK_STACK_INCLUSIVE pops every entry.
        resetBackStack();

        // This runs after ButterKnife.bind because it reads the bound navigation bar.
        disableShiftMode(bottomNavigationView);

        // This base class never calls switchFragment itself, so the first tab appears only when a
        // subclass makes that call.
        initFragments();

        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this)
                .registerReceiver(notificationReceiver, new IntentFilter("notification"));
    }

}
