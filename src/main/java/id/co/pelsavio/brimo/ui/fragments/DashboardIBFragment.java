/*
 * Shows a banking dashboard: the account balance with a show/hide toggle, income, expense and
 * remaining amounts with a ring chart of spending, a shortcut menu grid, an auto-scrolling promo
 * carousel and an unread-notification badge. onCreateView binds the views, draws the empty chart,
 * injects the presenter, wires the clicks and puts the promo list behind a shimmer skeleton.
 * onViewCreated then configures the presenter, fires its loads and registers a three-step tooltip
 * tour. Results come back through the DashboardData callbacks, which fill the views. Income and
 * expense are kept in fields so either setter recomputes the remainder from the latest pair, and
 * one Handler runnable drives the carousel until refresh, reload or destroy cancels it.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.eyalbira.loadingdots.LoadingDots;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.MenuAdapter;
import id.co.pelsavio.brimo.adapters.SpecialPromoAdapter;
import id.co.pelsavio.brimo.adapters.swipe.ViewHolderListener;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.PreferenceHelper;
import id.co.pelsavio.brimo.common.util.tooltip.ConfirmCallback;
import id.co.pelsavio.brimo.common.util.tooltip.Tooltip;
import id.co.pelsavio.brimo.common.util.tooltip.TooltipPlacement;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.UnreadResponse;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardData;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.activities.NotificationListActivity;
import id.co.pelsavio.brimo.ui.activities.RekeningActivity;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingDecoration;
import id.co.pelsavio.brimo.ui.customviews.datepicker.CustomLinearLayoutManager;
import id.co.pelsavio.brimo.ui.customviews.dialog.PromoNotifDialog;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DashboardIBFragment extends BaseFragment implements DashboardData, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, ViewHolderListener, MenuConfig.MenuCallback, SpecialPromoAdapter.OnPromoClickListener {
    @Bind(R.id.circularProgressbarIB)
    public DecoView mDecoView;
    @Bind(R.id.tvProgressBarIB)
    public TextView tvProgressbar;
    @Bind(R.id.tv_nominalIB)
    public TextView tvPemasukan;
    @Bind(R.id.tv_nominalib2)
    public TextView tvPengeluaran;
    @Bind(R.id.tv_nominalib3)
    public TextView tvSisa;
    @Bind(R.id.skeletonGroupIB)
    public SkeletonViewGroup skeletonViewGroup;
    @Bind(R.id.pbSaldoDashboard)
    public LoadingDots pbSaldoDashboard;
    @Bind(R.id.txtMataUang)
    public TextView txtMataUang;
    @Bind(R.id.total_saldo_ib)
    public TextView saldo;
    @Bind(R.id.ll_ke_list_rekening)
    public LinearLayout linearLayout;
    @Bind(R.id.tv_rek_lain)
    public TextView tvRekLain;
    @Bind(R.id.ll_infosaldo)
    public LinearLayout lLInfoSaldo;
    @Bind(R.id.iv_saldo_eye)
    public ImageView ivSaldoEye;
    @Bind(R.id.iv_dot_saldo)
    ImageView ivDotSaldo;
    /**
     * Last balance string from onSaldoLoaded; stays null until the first balance arrives, and
     * updateSaldoTextSize reads it.
     */
    String saldoText;
    @Bind(R.id.addButton)
    public ImageView ivAddButton;
    @Bind(R.id.srl_dashboard_ib)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.rvMenu_dashboardib)
    public RecyclerView MyRecyclerView;
    @Bind(R.id.layout_chart)
    public FrameLayout areaChart;
    @Bind(R.id.lihat_lebih_spesial)
    public TextView lihatLebihspesial;
    @Bind(R.id.rvSpesial_dashboardib)
    public RecyclerView recyclerView;
    /**
     * The three tour steps built in onViewCreated, kept so they live as long as the fragment.
     */
    Tooltip menuTooltip;
    Tooltip chartTooltip;
    Tooltip shortcutTooltip;
    @Bind(R.id.notif_lonceng)
    public ImageView notifLonceng;
    @Bind(R.id.layout_notif_unread)
    public FrameLayout layoutNotifUnread;
    @Bind(R.id.tv_NotifUnread)
    public TextView tvNotifUnread;
    /**
     * Set by initPresenter during onCreateView. loadPromoData and onResume guard against null, while
     * onRefresh, onPromoClick and onActivityResult assume injection already happened.
     */
    DashboardIBContract<DashboardData> presenter;
    private MenuAdapter menuAdapter;
    private List<MenuItem3> menuItems;
    /**
     * The balance starts hidden behind the dot image, and each click on ll_ke_list_rekening flips
     * this flag.
     */
    private boolean saldoVisible = false;
    /**
     * The same list instance is handed to SpecialPromoAdapter in setupPromoList and refilled in
     * place by onPromoLoaded, so the adapter sees each new batch without being rebuilt.
     */
    private ArrayList<MenuCategory> promoList = new ArrayList<>();
    private SpecialPromoAdapter promoAdapter;
    /**
     * Income, expense and their difference. Each setter writes its own value and recomputes sisa
     * from the current pair, so the result is right whichever of setIncome or setExpense arrives
     * first.
     */
    private long pemasukan = 0, pengeluaran = 0, sisa = 0;
    private CustomLinearLayoutManager layoutManager;
    private SetMenuDashboardIBFragment menuDialog;
    private SkeletonScreen skeletonScreen;
    /**
     * Never changed in this class, so DetailPromoActivity.launch always receives false.
     */
    private boolean showPromoDetail = false;
    /**
     * Both are replaced on every startAutoScroll call and read by onDestroy, onRefresh and
     * onPromoLoaded to cancel pending scroll steps.
     */
    private Handler handler = null;
    private Runnable scrollRunnable = null;

    @SuppressLint("ValidFragment")
    public DashboardIBFragment() {

    }

    /**
     * Picks a font size from the balance string's length. Example: a 12-character string such as
     * "1.234.567,00" gets 20dip, while a 20-character string reaches the final branch and gets
     * 15dip. Nothing happens while saldoText is still null.
     */
    private void updateSaldoTextSize() {
        if (saldoText != null) {
            if (saldoText.length() < 15) {
                this.saldo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
            } else if (saldoText.length() < 15 && saldoText.length() > 18) {
                if (saldoText.length() <= 18)
                    return;
                this.saldo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            } else {
                this.saldo.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            }

        }
    }

    /**
     * Runs only once initPresenter has filled presenter. The view is attached and started first,
     * then every endpoint URL is read from string resources, and only then are the five loads
     * fired. Their results come back through the DashboardData callbacks in this class.
     */
    private void loadPromoData() {
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.setUrlPromoFeatured(GeneralHelper.getStringSafe(R.string.url_promo_featured));
            presenter.setUrlPromoCategory(GeneralHelper.getStringSafe(R.string.url_promo_category));
            presenter.setUrlDetailPromo(GeneralHelper.getStringSafe(R.string.url_detail_promo));
            presenter.setUrlLatestBlast(GeneralHelper.getStringSafe(R.string.url_latestblast_pushnotif));
            presenter.setUrlNotificationUnreads(GeneralHelper.getStringSafe(R.string.url_notification_unreads));

            presenter.loadLatestBlast();
            presenter.loadSaldo();
            presenter.loadPromoFeatured();
            presenter.loadDashboardMenu();
            presenter.loadNotificationUnreads();
        }
    }

    /**
     * Clears every series and sets a full 360-degree ring starting at angle 0. It then adds a
     * full-range grey-blue track, width 20, that appears after one second. It is also called at
     * the start of each updateProgress, so every update rebuilds the ring instead of stacking new
     * series on top of old ones.
     */
    private void setupDecoView() {
        mDecoView.deleteAll();
        mDecoView.configureAngles(360, 0);
        SeriesItem seriesItem0 = new SeriesItem.Builder(GeneralHelper.getColorCompat(getActivity(), R.color.colorTextBlueBri))
                .setRange(0f, 100f, 100f)
                .setInitialVisibility(false)
                .setLineWidth(20)
                .build();
        mDecoView.addSeries(seriesItem0);

        DecoEvent event = new DecoEvent.Builder(DecoEvent.EventType.EVENT_SHOW, true)
                .setDelay(1000L)
                .setDuration(1000L)
                .build();
        mDecoView.addEvent(event);
    }

    private void initPresenter() {
        // Fills presenter through the activity's injection component. It must run before
        // onViewCreated, whose loadPromoData skips all loading while presenter is null.
        getActivityComponent().inject(this);
    }

    /**
     * Rebuilds the shortcut menu from the JSON list saved under "menumodel". When no value is
     * saved, or reading or parsing it throws, the default secondary menu is used instead. A fresh
     * adapter tagged "favorit" replaces the old one. It runs when the menu-setup dialog is
     * dismissed.
     */
    private void loadMenu(DialogInterface dialog) {
        try {
            if (!PreferenceHelper.containsPreference(getActivity(), "menumodel")) {
                menuItems = MenuConfig.getSecondaryMenuItems();
            } else {
                Object menuMaps = PreferenceHelper.getPreference(getActivity(), "menumodel", "");
                String menuString = menuMaps.toString();

                menuItems = new Gson().fromJson(menuString, new TypeToken<List<MenuItem3>>() {
                }.getType());
            }

        } catch (Exception e) {
            menuItems = MenuConfig.getSecondaryMenuItems();
        }
        menuAdapter = new MenuAdapter(menuItems, getActivity(), false, false, true, false, this::onItemUpdated, this, "favorit");
        MyRecyclerView.setAdapter(menuAdapter);
        menuAdapter.notifyDataSetChanged();
    }


    /**
     * Arguments are an empty Bundle; the fragment reads nothing from them.
     */
    public static DashboardIBFragment newInstance() {
        DashboardIBFragment fragment = new DashboardIBFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        // Drops any pending scroll step so the carousel runnable does not run against views of a
        // destroyed fragment.
        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }
        super.onDestroy();
    }

    /**
     * Formats the expense after narrowing it to int through GeneralHelper.toInt, then recomputes
     * the remainder. Example: income 5,000,000 and expense 2,000,000 give sisa 3,000,000, shown by
     * updateRemaining. Any failure is caught so one bad value cannot crash the callback.
     */
    @Override
    public void setExpense(long expense) {
        try {
            pengeluaran = expense;
            String pengeluaranString = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(expense));
            tvPengeluaran.setText(pengeluaranString);
            updateRemaining(sisa = pemasukan - pengeluaran);
            skeletonViewGroup.finishAnimation();
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("DashboardIBFragment", "setPengeluaran: ", e);
            }
        }
    }

    /**
     * sisaString starts as "Rp0", so if formatting throws, the catch writes "Rp0" instead of
     * leaving stale text. The ring and percentage are redrawn from the stored fields, not from the
     * argument.
     */
    public void updateRemaining(long remaining) {
        String sisaString = "Rp0";
        try {
            sisaString = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(remaining));
            tvSisa.setText(sisaString);
            updateProgress(pengeluaran, pemasukan);
            skeletonViewGroup.finishAnimation();
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("DashboardIBFragment", "setSisa: ", e);
            }
            tvSisa.setText(sisaString);
        }
    }

    /**
     * Spending as a share of income. Example: expense 2,000,000 and income 5,000,000 give 40, and
     * the label shows "40". Income of zero or less gives 0 instead of dividing by zero. Expense
     * above income yields more than 100, which the label shows as-is, while the arc's range stops
     * at 100.
     */
    public void updateProgress(long expense, long income) {
        float percentage;

        if (income > 0) {
            percentage = ((float) expense / (float) income) * 100;

        } else {
            percentage = 0;
        }

        // Resets the ring first so the white progress arc added next is the only one on top of the
        // track.
        setupDecoView();

        SeriesItem seriesItem0 = new SeriesItem.Builder(GeneralHelper.getColorCompat(getActivity(), R.color.white))
                .setRange(0f, 100f, 0f)
                .setInitialVisibility(false)
                .setLineWidth(24)
                .build();
        int series0Index = mDecoView.addSeries(seriesItem0);

        // The arc animates from 0 to the rounded percentage, one second after being added, over
        // one second, addressed by the index addSeries returned.
        DecoEvent event = new DecoEvent.Builder(Math.round(percentage))
                .setDelay(1000L)
                .setDuration(1000L)
                .setIndex(series0Index)
                .build();
        mDecoView.addEvent(event);

        tvProgressbar.setText(String.format("%.0f", percentage));

        seriesItem0.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float percentComplete) {

            }

            @Override
            public void onSeriesItemAnimationProgress(float percentComplete, float currentPosition) {
                seriesItem0.getMaxValue();
                seriesItem0.getMinValue();
                seriesItem0.getMaxValue();


            }

        });

    }

    /**
     * Ends the pull-to-refresh spinner and puts the balance row back in place of the loading dots.
     * A message listed in AppConstants.errorCodes goes to a bottom dialog; any other text shows as
     * a red snackbar on contentDashboard.
     */
    @Override
    public void onErrorMessage(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        if (pbSaldoDashboard != null && linearLayout != null) {
            pbSaldoDashboard.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }

        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialog(getActivity(), message);
        else
            GeneralHelper.showRedSnackbar(requireView().findViewById(R.id.contentDashboard), message);
    }


    /**
     * commitAllowingStateLoss lets the dialog be added even if the callback lands after the
     * activity saved its state, where a plain commit would throw; such a dialog may be lost on
     * restore.
     */
    @Override
    public void showDialogWithTitle(String title, String message) {

        PromoNotifDialog promoNotifDialog = new PromoNotifDialog(getContext(), title, message);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(promoNotifDialog, null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showInfoDialog(String message) {

        PromoNotifDialog promoNotifDialog = new PromoNotifDialog(getContext(), message);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(promoNotifDialog, null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Hides the promo carousel; onRefresh and onPromoLoaded make it visible again.
     */
    @Override
    public void hideRecyclerView() {
        this.recyclerView.setVisibility(View.GONE);
    }

    /**
     * Opens the detail screen straight from an already loaded promo response, without another
     * request.
     */
    @Override
    public void onPromoClick(PromoResponse data) {

        DetailPromoActivity.launch(getActivity(), data.getPromo(), showPromoDetail);
    }

    /**
     * Binds this view to the presenter again and restarts it each time onResume runs.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
        }
    }

    /**
     * Fires the data loads first, then builds three tour steps aimed at the balance card, the
     * chart and the menu grid. They are registered with the host activity and handed to its shared
     * tooltipCallback. Only when checkAppVersion reports FIRST_TIME is the intro dialog shown,
     * which uses that callback. Any exception in the version check is swallowed so the dashboard
     * still opens.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadPromoData();


        menuTooltip = new Tooltip(getActivity());
        menuTooltip.setTitle("Daftar Rekening");
        menuTooltip.setDescription("Lihat info Daftar Rekening dan Saldo Rekening mu disini.");
        menuTooltip.setBackgroundColor(Color.WHITE);
        menuTooltip.setTextColor(Color.BLACK);
        menuTooltip.setTargetView(view.findViewById(R.id.layout_saldo));
        menuTooltip.setPosition(TooltipPlacement.Side.TOP);

        chartTooltip = new Tooltip(getActivity());
        chartTooltip.setTitle("Catatan Keuangan");
        chartTooltip.setDescription("Gunakan untuk melihat dan mencatat anggaran pemasukan dan pengeluaran kamu disini");
        chartTooltip.setBackgroundColor(Color.WHITE);
        chartTooltip.setTextColor(Color.BLACK);
        chartTooltip.setTargetView(view.findViewById(R.id.layout_chart));
        chartTooltip.setPosition(TooltipPlacement.Side.TOP);

        shortcutTooltip = new Tooltip(getActivity());
        shortcutTooltip.setTitle("Shortcut Menu");
        shortcutTooltip.setDescription("Kamu bisa atur Menu Shortcut sesuai dengan fitur yang sering kamu gunakan");
        shortcutTooltip.setBackgroundColor(Color.WHITE);
        shortcutTooltip.setTextColor(Color.BLACK);
        shortcutTooltip.setTargetView(view.findViewById(R.id.listItemMenu));
        shortcutTooltip.setPosition(TooltipPlacement.Side.BOTTOM);

        List<Tooltip> tooltips = new ArrayList<>();
        tooltips.add(menuTooltip);
        tooltips.add(chartTooltip);
        tooltips.add(shortcutTooltip);


        DashboardIBActivity.addTooltipHint(getActivity(), tooltips);
        ConfirmCallback tooltipCallback = DashboardIBActivity.tooltipCallback;
        tooltipCallback.setTooltips(tooltips);

        try {
            switch (GeneralHelper.checkAppVersion()) {
                case FIRST_TIME:
                    GeneralHelper.showConfirmDialog(getActivity(), getString(R.string.tampilan_baru_brimo), getString(R.string.pengantar_tutorial), tooltipCallback);
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }


    /**
     * Asks the presenter for the promo's details by its id; the answer returns through the view
     * callbacks.
     */
    @Override
    public void onPromoClick(MenuCategory promoItem) {
        presenter.loadDetailPromo(String.valueOf(promoItem.getId()));
    }

    @Override
    public void onMenuResult(int position, boolean editMode, boolean addEnabled, String source) {

    }

    /**
     * Shows "Rp" and "-" in place of the balance, after ending the refresh spinner and hiding the
     * loading dots.
     */
    @Override
    public void showEmptySaldo() {

        mSwipeRefreshLayout.setRefreshing(false);

        pbSaldoDashboard.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        txtMataUang.setText("Rp");
        saldo.setText("-");

    }

    /**
     * The unread total arrives as text and is compared to "0". Example: "12" shows the badge
     * reading 12, while "0" hides it.
     */
    @Override
    public void onNotifUnreadLoaded(UnreadResponse result) {

        if (!result.getUnreads().getTotalUnreads().equalsIgnoreCase("0")) {
            layoutNotifUnread.setVisibility(View.VISIBLE);
            tvNotifUnread.setText(result.getUnreads().getTotalUnreads());
        } else {
            layoutNotifUnread.setVisibility(View.GONE);
        }

    }

    /**
     * Creates a new Handler and a new runnable on each call, so count restarts at 0. With four
     * promos the visited positions are 1, 2, 3, 2, 1, 0, 1 and so on, one step every 3.5 seconds.
     * The runnable stops reposting itself once the list has one item or fewer, or count falls
     * outside it.
     */
    public void startAutoScroll() {

        handler = null;
        handler = new Handler();

        // scrolls the promo list back and forth, one item every 3.5 seconds
        scrollRunnable = new Runnable() {
            int count = 0;
            boolean scrollForward = true;

            @Override
            public void run() {
                // a single promo has nowhere to scroll to (position -1 would throw)
                if (count < promoAdapter.getItemCount() && promoAdapter.getItemCount() > 1) {
                    if (count == (promoAdapter.getItemCount() - 1)) {
                        scrollForward = false;
                    } else if (count == 0) {
                        scrollForward = true;
                    }

                    if (scrollForward) {
                        count++;
                    } else {
                        count--;
                    }

                    recyclerView.smoothScrollToPosition(count);
                    handler.postDelayed(this, 3500);
                }

            }
        };

        handler.postDelayed(scrollRunnable, 3500);
    }

    /**
     * Cancels the running carousel before the list changes so two runnables never step through it
     * at once. It then refills the shared list in place and restarts scrolling from position 0.
     */
    @Override
    public void onPromoLoaded(PromoResponse data) {

        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }

        mSwipeRefreshLayout.setRefreshing(false);
        promoList.clear();
        promoList.addAll(data.getPromo());
        promoAdapter.setItems(promoList);
        promoAdapter.notifyDataSetChanged();

        startAutoScroll();

        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemUpdated(RecyclerView.ViewHolder data) {

    }

    /**
     * On dismissal of the menu-setup dialog, loadMenu reloads the saved shortcut menu so changes
     * made in the dialog show at once.
     */
    @Override
    public void onOtherMenuSelected() {
        menuDialog = new SetMenuDashboardIBFragment();
        menuDialog.setDismissListener(dialog -> loadMenu(dialog));
        menuDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    public void dismissMenuDialog() {
        if (menuDialog != null) menuDialog.dismiss();
    }

    /**
     * Stops the carousel, shows the promo skeleton (false means not loaded) and reloads only the
     * balance and the promos. The menu, notifications and latest blast are not reloaded. Loading
     * dots replace the balance row until onSaldoLoaded, showEmptySaldo, onErrorMessage or
     * onExceptionIgnored swaps it back.
     */
    @Override
    public void onRefresh() {

        if (handler != null) {
            handler.removeCallbacks(scrollRunnable);
        }

        setSkeletonVisible(false);

        presenter.loadSaldo();
        presenter.loadPromoFeatured();


        recyclerView.setVisibility(View.VISIBLE);

        pbSaldoDashboard.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
    }


    /**
     * Restores the balance row like onErrorMessage does, but shows nothing to the user.
     */
    @Override
    public void onExceptionIgnored(String message) {
        mSwipeRefreshLayout.setRefreshing(false);

        if (pbSaldoDashboard != null && linearLayout != null) {
            pbSaldoDashboard.setVisibility(View.GONE);
            linearLayout.setVisibility(View.VISIBLE);
        }

        if (!GeneralHelper.isDebugMode()) {
            Log.d("DashboardIBFragment", "onExceptionIgnore: Error " + message);
        }

    }


    /**
     * saldoText is stored before updateSaldoTextSize runs, since that method sizes the font from
     * the field rather than from the result.
     */
    @Override
    public void onSaldoLoaded(AccountBalance2 result) {

        mSwipeRefreshLayout.setRefreshing(false);
        pbSaldoDashboard.setVisibility(View.GONE);
        linearLayout.setVisibility(View.VISIBLE);

        saldoText = result.getBalanceString();

        txtMataUang.setText(result.getCurrency());

        updateSaldoTextSize();

        saldo.setText(saldoText);

    }

    /**
     * Assumes the host activity is DashboardIBActivity, otherwise the cast throws. The presenter
     * is stopped after the hand-off and only started again in onResume.
     */
    @Override
    public void onRedirectToFastMenu(String menuCode) {
        mSwipeRefreshLayout.setRefreshing(false);
        ((DashboardIBActivity) getActivity()).openFastMenu(menuCode);
        presenter.stop();
    }

    /**
     * ButterKnife.bind has to come first, because setupDecoView and every listener line use bound
     * fields. setupPromoList runs here so promoAdapter exists before onPromoLoaded or
     * startAutoScroll can use it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_ib, container, false);
        ButterKnife.bind(this, view);

        setupDecoView();
        initPresenter();

        mSwipeRefreshLayout.setOnRefreshListener(this);

        areaChart.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        tvRekLain.setOnClickListener(this);
        linearLayout.setOnClickListener(this);
        ivAddButton.setOnClickListener(this);
        lihatLebihspesial.setOnClickListener(this);
        notifLonceng.setOnClickListener(this);

        setupPromoList();

        return view;
    }


    /**
     * Lays the menu out in four vertical columns with a new adapter tagged "dashboard". Any
     * exception is swallowed, leaving the grid as it was.
     */
    @Override
    public void onMenuLoaded(List<MenuItem3> data) {
        try {

            MyRecyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), GridSpacingDecoration.SpacingMode.getDefault()));

            MyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
            menuAdapter = new MenuAdapter(data, getActivity(), false, false, true, false, this, this, "dashboard");
            MyRecyclerView.setAdapter(menuAdapter);
        } catch (Exception e) {
        }

    }

    /**
     * Layout type handed to SpecialPromoAdapter in setupPromoList; this class always returns 0.
     */
    public int getPromoLayoutType() {
        return 0;
    }

    /**
     * The promo list scrolls horizontally. Skeleton.bind shows five shimmering item_skeleton_promo
     * placeholders in place of promoAdapter until setSkeletonVisible(true) hides them.
     */
    public void setupPromoList() {
        layoutManager = new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        promoAdapter = new SpecialPromoAdapter(getContext(), promoList, this, getPromoLayoutType());

        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(promoAdapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .count(5)
                .load(R.layout.item_skeleton_promo)
                .show();
    }

    /**
     * Mirror of setExpense for income: it stores the value, formats it through the int narrowing,
     * then recomputes and shows the remainder.
     */
    @Override
    public void setIncome(long income) {
        try {
            pemasukan = income;
            String pemasukanString = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(income));
            tvPemasukan.setText(pemasukanString);
            updateRemaining(sisa = pemasukan - pengeluaran);
            skeletonViewGroup.finishAnimation();
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("DashboardIBFragment", "setPemasukan: ", e);
            }
        }
    }

    /**
     * loaded true hides the placeholders and shows the real promo items; false brings the shimmer
     * back, as onRefresh does.
     */
    @Override
    public void setSkeletonVisible(boolean loaded) {

        if (loaded) {

            skeletonScreen.hide();

        } else {

            skeletonScreen.show();
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * Leaves menu navigation to MenuConfig, passing the host activity and the callback it
     * received.
     */
    @Override
    public void onMenuNavigate(String url, MenuConfig.MenuCallback callback) {
        MenuConfig.onChangeMenu(url, getActivity(), callback);
    }

    /**
     * The chart and the add button both open CatatanKeuanganActivity. Branches that navigate or
     * toggle on their own return early, so startActivity runs only when intent was set. Showing
     * the balance also resizes its font for the current text.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;

        switch (view.getId()) {
            case R.id.layout_chart:
            case R.id.addButton:
                intent = new Intent(getContext(), CatatanKeuanganActivity.class);

                break;

            case R.id.ll_ke_list_rekening:
                if (!saldoVisible) {
                    saldoVisible = true;
                    ivSaldoEye.setImageResource(R.drawable.ic_eye_close);
                    saldo.setVisibility(View.VISIBLE);
                    ivDotSaldo.setVisibility(View.GONE);
                    updateSaldoTextSize();
                } else {
                    saldoVisible = false;
                    ivSaldoEye.setImageResource(R.drawable.ic_eye_open);
                    saldo.setVisibility(View.GONE);
                    ivDotSaldo.setVisibility(View.VISIBLE);
                }
                return;

            case R.id.lihat_lebih_spesial:
                intent = new Intent(getContext(), AllPromoActivity.class);
                break;

            case R.id.notif_lonceng:
                NotificationListActivity.start(getActivity());
                return;


            case R.id.tv_rek_lain:
                RekeningActivity.start(getActivity());
                return;

            default:
                return;
        }

        startActivity(intent);
    }

    /**
     * A balance reload needs request code 112, a non-null data intent and RESULT_OK. A
     * financial-note reload needs the same with request code 113.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 112 && data != null && resultCode == Activity.RESULT_OK) {
            presenter.loadSaldo();
        }

        if (requestCode == 113 && data != null && resultCode == Activity.RESULT_OK) {
            presenter.reloadFinancialNote();
        }
    }
}
