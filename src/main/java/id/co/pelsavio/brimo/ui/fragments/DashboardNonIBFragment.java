/*
 * Shows a dashboard with a grid of menu shortcuts, an income and spending summary drawn as a
 * circular progress ring, and a horizontal promo list that scrolls itself. onCreateView binds the
 * views, injects the presenter and builds both lists; onViewCreated hands the presenter its promo
 * URLs and asks for the promo list. The presenter answers through the DashboardData callbacks
 * (setPemasukan, setPengeluaran, onPromoListLoaded, hidePromoList, setLoading). Those callbacks
 * update the shared income, spending and remainder fields and restart the auto-scroll. A
 * Handler-driven runnable moves the promo list, and onRefresh, onPromoListLoaded and onDestroy
 * cancel it.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hookedonplay.decoviewlib.DecoView;
import com.hookedonplay.decoviewlib.charts.SeriesItem;
import com.hookedonplay.decoviewlib.events.DecoEvent;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.MenuAdapter;
import id.co.pelsavio.brimo.adapters.SpecialPromoAdapter;
import id.co.pelsavio.brimo.contract.presenter.dashboard.DashboardIBContract;
import id.co.pelsavio.brimo.contract.view.dashboard.DashboardData;
import id.co.pelsavio.brimo.data.MenuItem3;
import id.co.pelsavio.brimo.model.AccountBalance2;
import id.co.pelsavio.brimo.model.MenuCategory;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.model.UnreadResponse;
import id.co.pelsavio.brimo.ui.activities.AllPromoActivity;
import id.co.pelsavio.brimo.ui.activities.CatatanKeuanganActivity;
import id.co.pelsavio.brimo.ui.activities.DetailPromoActivity;
import id.co.pelsavio.brimo.ui.customviews.GridSpacingDecoration;
import id.co.pelsavio.brimo.ui.customviews.datepicker.CustomLinearLayoutManager;
import id.co.pelsavio.brimo.constant.MenuConfig;
import id.co.pelsavio.brimo.util.GeneralHelper;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, its own click and pull-to-refresh listener, and the callback for
 * menu and promo adapters.
 */
public class  DashboardNonIBFragment extends BaseFragment implements View.OnClickListener,
        DashboardData, MenuConfig.MenuCallback, SpecialPromoAdapter.OnPromoClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled only by injection in bindPresenter; onViewCreated, onRefresh and onDestroy use it
     * without a null check, so injection must happen first.
     */
    DashboardIBContract<DashboardData> presenter;
    @Bind(R.id.rvMenu_dashboardib)
    public RecyclerView MyRecyclerView;
    @Bind(R.id.rvSpesial_dashboardib)
    RecyclerView recyclerView;
    @Bind(R.id.layout_chart)
    public FrameLayout areaChart;
    @Bind(R.id.lihat_lebih_spesial)
    TextView lihatLebihSpesial;
    private MenuAdapter dashboardAdapter;
    private List<MenuItem3> menuItems;
    protected ArrayList<MenuCategory> promos = new ArrayList<>();
    /**
     * Income, spending and remainder start at 0, so the first of setPemasukan or setPengeluaran to
     * arrive shows a partial remainder until the other one comes.
     */
    private long pemasukan=0;
    private long pengeluaran=0;
    private long sisa=0;
    /**
     * Replaced by a new Handler on every startAutoScroll, so removeCallbacks must run before that
     * replacement to reach the pending tick.
     */
    private Handler handler = new Handler();
    protected SpecialPromoAdapter promoAdapter;
    /**
     * Passed unchanged to both the promo detail screen and the all-promo screen.
     */
    private boolean detailEnabled = true;

    @Bind(R.id.circularProgressbarIB) public DecoView mDecoView;
    @Bind(R.id.tvProgressBarIB) public TextView tvProgressbar;
    @Bind(R.id.tv_nominalIB) public TextView tvPemasukan;
    @Bind(R.id.tv_nominalib2) public TextView tvPengeluaran;
    @Bind(R.id.tv_nominalib3) public TextView tvSisa;
    @Bind(R.id.skeletonGroupIB) public SkeletonViewGroup skeletonViewGroup;
    /**
     * Created in setupPromoList; setLoading toggles it, so it must exist before the presenter
     * reports loading.
     */
    protected SkeletonScreen skeletonScreen;
    @Bind(R.id.addButton) public ImageView ivAddButton;
    @Bind(R.id.srl_dashboard_ib) public SwipeRefreshLayout mSwipeRefreshLayout;

    public DashboardNonIBFragment() {
        new LinearSnapHelper();
    }

    /**
     * Clears every series and event, then adds a full-circle background ring (range 0 to 100,
     * starting at 100) that a show event reveals after a 1 s delay over 1 s.
     */
    private void setupDecoView() {
        mDecoView.deleteAll();
        mDecoView.configureAngles(360, 0);

        SeriesItem.Builder backSeries = new SeriesItem.Builder(GeneralHelper.getColorCompat(getActivity(), R.color.colorTextBlueBri));
        backSeries.setRange(0,100, 100);
        backSeries.setInitialVisibility(false);
        backSeries.setLineWidth(20);
        mDecoView.addSeries(backSeries.build());

        DecoEvent.Builder eventWaiting = new DecoEvent.Builder(
                DecoEvent.EventType.EVENT_SHOW, true);
        eventWaiting.setDelay(1000);
        eventWaiting.setDuration(1000);
        mDecoView.addEvent(eventWaiting.build());
    }

    /**
     * Fills presenter and any other injected members from the activity's component.
     */
    private void bindPresenter() {
        getActivityComponent().inject(this);
    }

    @Override
    public void onResponseReceived(String data, String response) {

    }

    /**
     * Stores the new spending, shows it, and recomputes the remainder from the stored income so
     * call order with setPemasukan does not matter; a formatting or view failure is only logged.
     */
    @Override
    public void setPengeluaran(long pengeluaran) {
        try {
            this.pengeluaran = pengeluaran;
            String pengeluaranStringRupiah = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(pengeluaran));
            tvPengeluaran.setText(pengeluaranStringRupiah);

            sisa = pemasukan - this.pengeluaran;
            updateSisa(sisa);
        } catch (Exception e) {
            Log.d("DashboardNonIBFragment", "setSisa: "+e.toString());
        }
    }

    @Override
    public void onUnreadLoaded(UnreadResponse unreadResponse) {

    }

    /**
     * Re-attaches and restarts the presenter each time the fragment comes back, guarded because
     * presenter can be null.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(presenter != null) {
            presenter.setView(this);
            presenter.start();
        }

    }

    /**
     * Pull-to-refresh handler; it keeps the list visible while the new promo list is loaded.
     */
    @Override
    public void onRefresh() {
        // Pending scroll ticks are dropped before reloading; onPromoListLoaded starts them again.
        if(handler!=null) {
            handler.removeCallbacks(scrollRunnable);
        }
        recyclerView.setVisibility(View.VISIBLE);
        // Shows the skeleton until the presenter's showPromo(true) hides it; the list itself is
        // refilled in onPromoListLoaded.
        setLoading(false);
        presenter.getPromoList();
    }

    /**
     * Logs the message only when not in debug mode; nothing is shown to the user.
     */
    @Override
    public void onError(String message) {
        if(!GeneralHelper.isDebugMode()){
            Log.d("DashboardNonIBFragment", "onExceptionIgnore: Error "+message);
        }

    }

    /**
     * The three promo URLs are set before getPromoList so the request uses the non-featured,
     * non-category and detail endpoints of this screen.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.setView(this);
        presenter.start();
        presenter.setUrlPromoFeatured(GeneralHelper.getStringSafe(R.string.url_promo_non_featured));
        presenter.setUrlPromoCategory(GeneralHelper.getStringSafe(R.string.url_promo_non_category));
        presenter.setUrlDetailPromo(GeneralHelper.getStringSafe(R.string.url_detail_non_promo));
        presenter.getPromoList();
    }

    /**
     * Holds the current scroll chain so it can be cancelled with removeCallbacks; it is null until
     * startAutoScroll runs.
     */
    private Runnable scrollRunnable = null;

    /**
     * Starts a fresh scroll chain on a new handler. With 3 promos the visited positions run 1, 2,
     * 1, 0, 1, 2, and so on. The chain stops rescheduling itself once the count drops to 1 or
     * below or the position falls outside the list.
     */
    public void startAutoScroll() {
        handler = null;
        handler = new Handler();
        // Scrolls the promo list back and forth, one item every 3.5 seconds
        scrollRunnable =  new Runnable() {
            int position = 0;
            boolean forward = true;
            @Override
            public void run() {
                // a single promo has nowhere to scroll to (position -1 would throw)
                if (position < promoAdapter.getItemCount() && promoAdapter.getItemCount() > 1) {
                    // The direction flips at either end before the step, so the position never
                    // leaves the range 0 to count-1.
                    if (position == promoAdapter.getItemCount() - 1) {
                        forward = false;
                    } else if (position == 0) {
                        forward = true;
                    }
                    if (forward) {
                        position = position + 1;
                    } else {
                        position = position - 1;
                    }
                    recyclerView.smoothScrollToPosition(position);
                    handler.postDelayed(this, 3500L);
                }
            }
        };
        handler.postDelayed(scrollRunnable, 3500L);
    }

    /**
     * Sets a horizontal layout and a promo adapter over the shared promos list. It wraps the
     * adapter in a shimmering skeleton of 5 placeholder rows, which is shown at once, and then
     * starts auto-scroll.
     */
    public void setupPromoList() {

        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        promoAdapter = new SpecialPromoAdapter(getContext(), promos, this,getPlaceholderDrawable());

        final RecyclerViewSkeletonScreen.Builder skeletonBuilder = Skeleton.bind(recyclerView);
        skeletonBuilder.adapter(promoAdapter);
        skeletonBuilder.shimmer(true);
        skeletonBuilder.angle(20);
        skeletonBuilder.frozen(false);
        skeletonBuilder.duration(1200);
        skeletonBuilder.count(5);
        skeletonBuilder.load(R.layout.item_skeleton_promo);
        skeletonScreen = skeletonBuilder.show();

        startAutoScroll();
    }

    /**
     * Stops the refresh spinner and collapses the promo list when the presenter has nothing to
     * show.
     */
    @Override
    public void hidePromoList() {
        mSwipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Refills the shared promos list in place, so the adapter built on it sees the new items. It
     * then cancels the pending tick of the old chain before startAutoScroll makes a new one;
     * without that, two chains would scroll the list at once.
     */
    @Override
    public void onPromoListLoaded(PromoResponse promoListResponse) {
        mSwipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        promos.clear();
        promos.addAll(promoListResponse.getPromo());
        promoAdapter.setItems(promos);
        promoAdapter.notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        handler.removeCallbacks(scrollRunnable);
        startAutoScroll();
    }

    /**
     * Spending as a percent of income drives the ring, e.g. 250000 of 1000000 gives 25.0, shown as
     * "25". Income of 0 or less leaves it at 0 instead of dividing by zero, and spending above
     * income gives values above 100, e.g. 150. The ring is rebuilt each call so old series do not
     * pile up.
     */
    public void updatePersenProgress(long pengeluaran ,long pemasukan){
        float persenValue = 0;
        if(pemasukan>0){
            persenValue = (float) pengeluaran/pemasukan * 100;
            Log.d("PERSEN", "setPersenValue: "+String.valueOf(persenValue));
        }
        setupDecoView();
        SeriesItem.Builder backSeries = new SeriesItem.Builder(GeneralHelper.getColorCompat(getActivity(), R.color.white));
        backSeries.setRange(0f, 100f, 0f);
        backSeries.setInitialVisibility(false);
        backSeries.setLineWidth(24);
        final SeriesItem progressSeries = backSeries.build();
        int series1Index = mDecoView.addSeries(progressSeries);

        // The event moves the white series to the rounded percent after a 1 s delay, on the series
        // index returned by addSeries.
        DecoEvent.Builder progressEvent =
                new DecoEvent.Builder(Math.round(persenValue));
        progressEvent.setIndex(series1Index);
        progressEvent.setDelay(1000);
        mDecoView.addEvent(progressEvent.build());
        tvProgressbar.setText(String.format("%.0f", persenValue));
        progressSeries.addArcSeriesItemListener(new SeriesItem.SeriesItemListener() {
            @Override
            public void onSeriesItemDisplayProgress(float v) {
            }

            @Override
            public void onSeriesItemAnimationProgress(float finalPersenValue, float v1) {
                progressSeries.getMaxValue();
                progressSeries.getMinValue();
                progressSeries.getMaxValue();
            }
        });
    }

    /**
     * Shows the remainder, e.g. 1000000 − 250000 = 750000, redraws the ring and ends the summary
     * skeleton. If formatting fails before the text is built, the catch shows "Rp0"; if a later
     * step fails, it shows the text already built.
     */
    public void updateSisa(long sisa){

        String sisaStringRupiah = "Rp0";
        try{
            sisaStringRupiah = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(sisa));
            tvSisa.setText(sisaStringRupiah);
            updatePersenProgress(pengeluaran,pemasukan);
            skeletonViewGroup.finishAnimation();
        }catch (Exception e) {
            Log.d("DashboardNonIBFragment", "setSisa: "+e.toString());
            tvSisa.setText(sisaStringRupiah);
        }
    }

    /**
     * Mirror of setPengeluaran: stores the income, shows it and recomputes the remainder from the
     * stored spending.
     */
    @Override
    public void setPemasukan(long pemasukan) {
        try {
            this.pemasukan = pemasukan;
            String pemasukanStringRupiah = "Rp" + GeneralHelper.formatIntAmount(GeneralHelper.toInt(pemasukan));
            tvPemasukan.setText(pemasukanStringRupiah);

            sisa = this.pemasukan - pengeluaran;
            updateSisa(sisa);
        } catch (Exception e) {
            Log.d("DashboardNonIBFragment", "setSisa: "+e.toString());
        }
    }

    @Override
    public void onMenuItemsLoaded(List<MenuItem3> menuItem3List) {

    }

    /**
     * true hides the promo skeleton and false shows it again.
     */
    @Override
    public void setLoading(boolean loaded) {
        if (loaded) {
            skeletonScreen.hide();
        } else {
            skeletonScreen.show();
        }
    }

    /**
     * Opens the detail screen for a promo from the adapter's response item, without another
     * request.
     */
    @Override
    public void onPromoClicked(PromoResponse promo) {
        DetailPromoActivity.launch(getActivity(), promo.getPromo(), detailEnabled);
    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onDataEvent(AccountBalance2 accountBalance2) {

    }

    @Override
    public void onMenuResult(int position, boolean editMode, boolean addEnabled, String source) {

    }

    /**
     * Hands the selected menu type to MenuConfig together with the callback to report back to.
     */
    @Override
    public void onMenuNavigate(String menuType, MenuConfig.MenuCallback menuCallback) {
        MenuConfig.onChangeMenu(menuType, getActivity(), menuCallback);
    }

    @Override
    public void onOtherMenuSelected() {

    }

    @Override
    public void onShowMessage(String input) {

    }

    /**
     * The drawable the promo adapter uses as its placeholder image.
     */
    public int getPlaceholderDrawable() {
        return R.drawable.bri;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binding comes first because every later step uses bound fields. Injection comes before
     * return because onViewCreated calls the presenter. setupPromoList needs recyclerView bound
     * and creates skeletonScreen before any presenter callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, result);
        setupDecoView();
        bindPresenter();
        MyRecyclerView.addItemDecoration(new GridSpacingDecoration(getActivity(), GridSpacingDecoration.SpacingMode.getDefault()));
        // A four-column vertical grid for the menu items from MenuConfig.getOtherMenuItems.
        MyRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        menuItems = MenuConfig.getOtherMenuItems();
        dashboardAdapter = new MenuAdapter(menuItems, getContext(), false, false, false, false,null,this,"dashboard");
        MyRecyclerView.setAdapter(dashboardAdapter);
        setupPromoList();
        skeletonViewGroup.setSkeletonListener(new SkeletonViewGroup.SkeletonListener() {
            @Override
            public void onStartAnimation() {

            }

            @Override
            public void onFinishAnimation() {
            }
        });
        areaChart.setOnClickListener(this);
        ivAddButton.setOnClickListener(this);
        lihatLebihSpesial.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return result;
    }

    /**
     * The chart area and the add button both open CatatanKeuanganActivity; "see more" opens the
     * full promo list.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        int id = view.getId();

        switch (id) {
            case R.id.layout_chart:
                intent = new Intent(getContext(), CatatanKeuanganActivity.class);
                startActivity(intent);
                break;
            case R.id.lihat_lebih_spesial:
                AllPromoActivity.start(getBaseActivity(), detailEnabled);
                break;
            case R.id.addButton:
                intent = new Intent(getContext(), CatatanKeuanganActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the pending scroll tick before stopping the presenter, so no scroll runs against a
     * destroyed view.
     */
    @Override
    public void onDestroy() {
        handler.removeCallbacks(scrollRunnable);
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Unlike onPromoClicked, this asks the presenter to fetch the promo detail by its id.
     */
    @Override
    public void onPromoClick(MenuCategory promo) {
        presenter.getDetailPromo(String.valueOf(promo.getId()));
    }

}
