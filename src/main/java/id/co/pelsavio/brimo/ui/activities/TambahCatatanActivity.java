/*
 * Screen with two swipeable tabs that each hold an entry fragment: outgoing ("Pengeluaran") at
 * index 0 and income ("Pemasukan") at index 1. launch stores the transaction type in a static
 * field and starts the screen for a result. onCreate binds the views, then setupTabs builds the
 * pager and opens the tab that matches that type. selectPage caches the tab strip container, and
 * onPageSelected reuses it to move the blue highlight as the user swipes.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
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
import id.co.pelsavio.brimo.adapters.TabPagerAdapter2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.PendapatanFragment;
import id.co.pelsavio.brimo.ui.fragments.PengeluaranFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

public class TambahCatatanActivity extends BaseActivity implements ViewPager.OnPageChangeListener, PendapatanFragment.OnFragmentInteractionListener, PengeluaranFragment.OnFragmentInteractionListener
{
    @Bind(R.id.tabAddCatatan)
    SmartTabLayout mTabLayout;
    @Bind(R.id.tbAddCatatan)
    Toolbar toolbar;
    @Bind(R.id.vpAddCatatan)
    ViewPager viewPager;
    @Bind(R.id.ll_pemasukan)
    LinearLayout areaPemasukan;
    @Bind(R.id.ll_pengeluaran)
    LinearLayout areaPengeluaran;

    /**
     * First child of the SmartTabLayout, which holds the tab views. selectPage sets it, and
     * onPageSelected depends on that having run first.
     */
    private LinearLayout tabContainer;
    private TabPagerAdapter2 pagerAdapter;
    private List<String> tabTitles;
    private List<Fragment> fragments;

    /**
     * Static so launch can hand it to the new instance without intent extras. setupTabs calls
     * equals on it, so launch must run before the activity is created.
     */
    private static String trxType;

    private void injectDependencies()
    {
        getAppComponent().inject(this);
    }

    /**
     * The value 108 is the request code the caller sees in onActivityResult.
     */
    public static void launch(Activity from, String trxTypeT)
    {
        Intent intent = new Intent(from, TambahCatatanActivity.class);
        trxType = trxTypeT;
        from.startActivityForResult(intent, 108);
    }

    /**
     * Needs the bound toolbar, pager and tab layout, which is why onCreate calls ButterKnife.bind
     * first.
     */
    private void setupTabs()
    {

        GeneralHelper.setToolbarTitle(this,toolbar, "Tambah Catatan");

        // Fragment order and title order must match, because the adapter pairs them by index and
        // the page selection below relies on outgoing being 0.
        fragments = new ArrayList<>();
        fragments.add(new PengeluaranFragment());
        fragments.add(new PendapatanFragment());

        tabTitles = new ArrayList<>();
        tabTitles.add("Pengeluaran");
        tabTitles.add("Pemasukan");
        pagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(), fragments, tabTitles, this);
        viewPager.setAdapter(pagerAdapter);
        mTabLayout.setViewPager(viewPager);

        // Outgoing transactions open the first tab, everything else the second
        int pageSelection = trxType.equals("trx_out") ? 0 : 1;
        // For example, trxType "trx_in" gives 1, which opens the income tab. Any value other than
        // "trx_out" also lands on 1.
        selectPage(pageSelection);

    }

    /**
     * Switches the page before registering the listener. The highlight is then applied directly at
     * the end, so it does not depend on the listener firing for this first change.
     */
    public void selectPage(int position)
    {
        viewPager.setCurrentItem(position);
        mTabLayout.setOnPageChangeListener(this);

        tabContainer = (LinearLayout) mTabLayout.getChildAt(0);
        GeneralHelper.highlightTabBlue(this, tabContainer, position);
    }

    /**
     * Only the final selection matters for highlighting, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    /**
     * Scroll state changes need no handling here.
     */
    @Override
    public void onPageScrollStateChanged(int state) {}


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tambah_catatan);
        ButterKnife.bind(this);
        setupTabs();
        // Injection runs after the tabs are set up, so setupTabs must not rely on injected
        // members.
        injectDependencies();
    }

    @Override
    public void onPageSelected(int position)
    {
        GeneralHelper.highlightTabBlue(this, tabContainer, position);
    }
}
