/*
 * Shows the finance notes screen: a three-page pager of expense, income and report fragments under
 * a tab strip, plus expense and income totals that the presenter pushes in through the PollingView
 * methods. onCreate binds the views, injects the presenter, builds the pager and then the tooltips
 * that point at its tabs. It also shows an intro dialog once, guarded by a stored flag, with the
 * tooltip holder as its callback. Each resume re-attaches and restarts the presenter. Tapping a
 * summary area opens the add-record screen, and a 108 result switches to the tab it names.
 * onPageSelected and selectTab keep the tab highlight in step with the pager.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.TabPagerAdapter2;
import id.co.pelsavio.brimo.contract.presenter.panel.PanelPlain;
import id.co.pelsavio.brimo.contract.view.budget.PollingView;
import id.co.pelsavio.brimo.util.PreferenceHelper;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.AnggaranFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPemasukanFragment;
import id.co.pelsavio.brimo.ui.fragments.TransaksiPengeluaranFragment;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.common.util.tooltip.ConfirmCallback;
import id.co.pelsavio.brimo.common.util.tooltip.Tooltip;
import id.co.pelsavio.brimo.common.util.tooltip.TooltipListener;
import id.co.pelsavio.brimo.common.util.tooltip.TooltipPlacement;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click and page listener for its own views, as the presenter's view, and as the callback
 * target of all three page fragments. This is how the fragments' add requests reach onAddExpense
 * and onAddIncome.
 */
public class CatatanKeuanganActivity extends BaseActivity implements View.OnClickListener,
        ViewPager.OnPageChangeListener, PollingView,
        TransaksiPengeluaranFragment.TransaksiPengeluaranFragmentListener,
        TransaksiPemasukanFragment.TransaksiPemasukanFragmentListener, AnggaranFragment.OnFragmentInteractionListener {

    @Bind(R.id.layout)
    CoordinatorLayout layout;

    @Bind(R.id.tvAmountPemasukan)
    TextView mTotalPemasukan;

    @Bind(R.id.tvAmountPengeluaran)
    TextView mTotalPengeluaran;

    @Bind(R.id.tabCatatanKeuangan)
    SmartTabLayout mTabLayout;

    @Bind(R.id.vpCatatanKeuangan)
    ViewPager mViewPager;

    @Bind(R.id.tbCatatanKeuangan)
    Toolbar mToolbar;

    @Bind(R.id.ll_pengeluaran)
    LinearLayout areaPengeluaran;

    @Bind(R.id.ll_pemasukan)
    LinearLayout areaPemasukan;

    /**
     * pageFragments and tabTitles run in parallel: index 0 is expense, 1 is income and 2 is
     * report. These match the indices used by selectTab, the tooltips and onPageSelected.
     */
    private TabPagerAdapter2 pagerAdapter;
    private List<Fragment> pageFragments;
    private List<String> tabTitles;

    /**
     * The SmartTabLayout's first child, which holds one view per tab;
     * GeneralHelper.highlightTabBlue colours the view at a given index.
     */
    private LinearLayout tabStrip;

    /**
     * The tab index last returned in the value extra of a 108 result.
     */
    private int resultTabPosition;

    /**
     * Kept apart from pageFragments so onPageSelected can ask the report page to refresh.
     */
    private AnggaranFragment budgetFragment;

    /**
     * Receives the three tooltips only if setupTooltips completes, and is passed to the intro
     * dialog as its confirm callback.
     */
    private ConfirmCallback tooltipManager = new ConfirmCallback();

    /**
     * Stores whether the intro dialog has been shown. It is constructed with the activity during
     * field initialisation, before onCreate runs.
     */
    PreferenceHelper tutorialPrefs = new PreferenceHelper(this);

    /**
     * Filled by injectPresenter; onResume checks it for null before use.
     */
    PanelPlain<PollingView> presenter;

    @Override
    public void onClick(View v) {
        // Only the two summary areas register this listener, in setupViewPager; any other id
        // matches no case and does nothing.
        switch (v.getId()) {
            case R.id.ll_pengeluaran:
                onAddExpense();
                break;
            case R.id.ll_pemasukan:
                onAddIncome();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before setupViewPager and setupTooltips, which dereference them. The
        // tooltips come after the pager because they target tab views that exist only once the
        // pager is attached.
        setContentView(R.layout.activity_catatan_keuangan);
        ButterKnife.bind(this);
        injectPresenter();
        setupViewPager();
        setupTooltips();

        // The flag is written before the dialog is shown, so the intro appears once even if the
        // user leaves without answering.
        if (!tutorialPrefs.isTutorialPfmShown()) {
            tutorialPrefs.setTutorialPfmShown(true);
            GeneralHelper.showConfirmDialog(this, getString(R.string.tampilan_baru_brimo_pfm),
                    getString(R.string.pengantar_tutorial_pfm), tooltipManager);
        }
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the add and detail screens, so the
        // presenter is restarted with this view each time the screen comes back.
        super.onResume();

        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 108 matches CatatanKeuanganDetailActivity.launchIntent, and the value extra
        // is a tab index as a string. For example, deleting an income record returns "1", which
        // selects the Pemasukan tab. A non-numeric value makes parseInt throw, and a missing
        // message extra makes the equalsIgnoreCase call throw.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 108) {
                String result = data.getStringExtra("value");
                resultTabPosition = Integer.parseInt(result);

                selectTab(resultTabPosition);
                String message = data.getStringExtra("message");
                // An empty message shows nothing; any other text appears in a green snackbar on
                // the root layout.
                if ( !message.equalsIgnoreCase("")) {
                    GeneralHelper.showGreenSnackbar(findViewById(R.id.layout), data.getStringExtra("message"));
                }
            }
        }
    }

    private void setupViewPager() {
        GeneralHelper.setToolbarTitle(this, mToolbar, "Catatan Keuangan");

        areaPemasukan.setOnClickListener(this);
        areaPengeluaran.setOnClickListener(this);

        // The three pages are created once here, and the order in which they are added fixes each
        // page's tab index.
        budgetFragment = AnggaranFragment.newInstance();

        pageFragments = new ArrayList<>();
        pageFragments.add(new TransaksiPengeluaranFragment());
        pageFragments.add(new TransaksiPemasukanFragment());
        pageFragments.add(budgetFragment);

        tabTitles = new ArrayList();
        tabTitles.add("Pengeluaran");
        tabTitles.add("Pemasukan");
        tabTitles.add("Laporan");

        pagerAdapter = new TabPagerAdapter2(getSupportFragmentManager(),
                pageFragments, tabTitles, this);

        mViewPager.setAdapter(pagerAdapter);
        // Attaching the pager creates the tab views. setOnPageChangeListener makes the tab layout
        // relay page events to this activity.
        mTabLayout.setViewPager(mViewPager);
        mTabLayout.setOnPageChangeListener(this);

        // Highlights tab 0 to match the pager's starting page.
        tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        GeneralHelper.highlightTabBlue(this, tabStrip, 0);
    }

    Tooltip expenseTooltip;
    Tooltip incomeTooltip;
    Tooltip reportTooltip;

    /**
     * Builds a three-step walkthrough with one tooltip per tab, in tab order. Advancing from the
     * expense step selects tab 1, and advancing from the income step selects tab 2, so the pager
     * follows the tooltips; the report step gets no listener. If any step throws, the exception is
     * caught, tooltipManager never receives the list, and the screen still opens.
     */
    private void setupTooltips() {
        try {
            expenseTooltip = new Tooltip(this);
            expenseTooltip.setTitle("Catatan Pengeluaran");
            expenseTooltip.setDescription(GeneralHelper.getStringSafe(R.string.desc_keluar));
            expenseTooltip.setBackgroundColor(Color.WHITE);

            expenseTooltip.setListener(new TooltipListener() {
                @Override
                public void onShow(TooltipPlacement placement) {

                }

                @Override
                public void onNext(TooltipPlacement placement) {
                    selectTab(1);
                }

                @Override
                public void onSkip(TooltipPlacement placement) {

                }

                @Override
                public void onDismiss(TooltipPlacement placement) {

                }
            });

            expenseTooltip.setTextColor(Color.BLACK);
            expenseTooltip.setTarget(mTabLayout.getTabAt(0));
            expenseTooltip.setPosition(TooltipPlacement.Side.TOP);

            incomeTooltip = new Tooltip(this);
            incomeTooltip.setTitle("Catatan Pemasukan");
            incomeTooltip.setDescription(GeneralHelper.getStringSafe(R.string.desc_masuk));
            incomeTooltip.setBackgroundColor(Color.WHITE);
            incomeTooltip.setListener(new TooltipListener() {
                @Override
                public void onShow(TooltipPlacement placement) {

                }

                @Override
                public void onNext(TooltipPlacement placement) {
                    selectTab(2);
                }

                @Override
                public void onSkip(TooltipPlacement placement) {

                }

                @Override
                public void onDismiss(TooltipPlacement placement) {

                }
            });
            incomeTooltip.setTextColor(Color.BLACK);
            incomeTooltip.setTarget(mTabLayout.getTabAt(1));
            incomeTooltip.setPosition(TooltipPlacement.Side.TOP);

            reportTooltip = new Tooltip(this);
            reportTooltip.setTitle("Laporan Keuangan");
            reportTooltip.setDescription(GeneralHelper.getStringSafe(R.string.desc_laporan));
            reportTooltip.setBackgroundColor(Color.WHITE);
            reportTooltip.setTextColor(Color.BLACK);
            reportTooltip.setTarget(mTabLayout.getTabAt(2));
            reportTooltip.setPosition(TooltipPlacement.Side.TOP);

            // The order of this list sets the walkthrough order.
            List<Tooltip> tooltipList = new ArrayList<>();
            tooltipList.add(expenseTooltip);
            tooltipList.add(incomeTooltip);
            tooltipList.add(reportTooltip);
            tooltipManager.setTooltips(tooltipList);
        } catch (Exception e) {
        }
    }

    /**
     * Moves the pager and re-colours the tab straight away, re-reading the tab strip and
     * re-registering this listener each time. It serves callers outside the pager's own events,
     * such as the tooltips and onActivityResult.
     */
    public void selectTab(int position) {
        mViewPager.setCurrentItem(position);
        mTabLayout.setOnPageChangeListener(this);

        tabStrip = (LinearLayout) mTabLayout.getChildAt(0);
        GeneralHelper.highlightTabBlue(this, tabStrip, position);
    }

    @Override
    public void showExpenseTotal(long amount) {
        // The long is cast to int before formatting, so totals above 2,147,483,647 wrap. For
        // example, 150000 is formatted and shown with an Rp prefix and no space.
        String valueAmount = GeneralHelper.formatIntAmount((int) amount);
        mTotalPengeluaran.setText("Rp" + valueAmount);
    }

    @Override
    public void clearExpenseTotal() {
        // Shows a dash in place of the total when the presenter clears it.
        mTotalPengeluaran.setText("-");
    }

    @Override
    public void showIncomeTotal(long amount) {
        String valueAmount = GeneralHelper.formatIntAmount((int) amount);
        mTotalPemasukan.setText("Rp" + valueAmount);
    }

    @Override
    public void clearIncomeTotal() {
        mTotalPemasukan.setText("-");
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Both swipes and tab taps arrive here and keep the highlight on the selected index.
        GeneralHelper.highlightTabBlue(this, tabStrip, i);

        // budgetFragment is the same instance placed at index 2, so its date range is reapplied
        // each time that page is selected.
        if (i == 2) { // for refreshing report
            budgetFragment.applyDateRange();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onAddExpense() {
        // The type string passed to TambahCatatanActivity is trx_out on the expense path here and
        // trx_in on the income path below.
        TambahCatatanActivity.launch(this, "trx_out");
    }

    @Override
    public void onAddIncome() {
        TambahCatatanActivity.launch(this, "trx_in");
    }

    private void injectPresenter() {
        // Fills presenter through the activity component. This must run before the first onResume,
        // which starts the presenter.
        getActivityComponent().injectCatatanKeuanganActivity(this);
    }
}
