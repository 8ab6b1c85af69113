/*
 * Shows account details in a tabbed screen, with a toolbar and back action above a SmartTabLayout
 * that drives a ViewPager of fragments. onCreate inflates and binds the views and then runs
 * setupTabs. setupTabs needs those bound views to build the adapter, link the tab layout to the
 * pager and highlight the first tab. Page changes come back through onPageSelected, which moves
 * the highlight using the tab strip captured during setup. Activity results are passed on to every
 * fragment the support FragmentManager holds.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TabPagerAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.DetailFragment;

import java.util.ArrayList;
import java.util.List;

public class DetailRekeningActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    private TabPagerAdapter pagerAdapter;
    private List<Fragment> fragments;
    private List<String> tabTitles;
    @Bind(R.id.tb_detail_rekening)
    Toolbar mToolbar;
    @Bind(R.id.tab_detail_rekening)
    SmartTabLayout mTabLayout;
    @Bind(R.id.vpDetaiRekening)
    ViewPager mViewPager;
    private LinearLayout tabStrip;

    private DetailFragment detailFragment = new DetailFragment();

    private void setupTabs() {
        mTabLayout.setOnPageChangeListener(this);
        fragments = new ArrayList<>();
        fragments.add(detailFragment);
        tabTitles = new ArrayList<String>();
        tabTitles.add("Detail");
        tabTitles.add("Mutasi");
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), this, fragments, tabTitles);
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(this);
        // The tab layout's first child is taken as the LinearLayout that holds the tab views;
        // GeneralHelper highlights tabs inside it by index.
        tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        GeneralHelper.highlightTabBlue(this, tabStrip, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // Hands the same request code, result and data to each fragment currently held by the
        // support FragmentManager, so a fragment that started the request can react to it.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail_rekening);
        // Binding must come before setupTabs, which dereferences mToolbar, mTabLayout and
        // mViewPager.
        ButterKnife.bind(this);
        GeneralHelper.setupToolbarBack(this, mToolbar, "Rekening");
        setupTabs();
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageSelected(int tabIndex) {
        // Moves the highlight to the newly selected page's tab in the strip saved by setupTabs.
        GeneralHelper.highlightTabBlue(this, tabStrip, tabIndex);
    }
}
