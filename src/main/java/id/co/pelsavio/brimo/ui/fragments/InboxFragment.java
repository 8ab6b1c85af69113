/*
 * Shows the activity inbox list, with a filter, pull-to-refresh and page-by-page loading through a
 * CetakTokenPresenter that reports back to this fragment. The presenter's replies arrive through
 * the navigate methods: navigateWithAnimation fills the list and navigateToUrl shows the empty
 * message. navigateBack and navigateHome show the llDesc12 panel, navigateToDetail opens the
 * filter screen and navigateToForm opens a receipt. The filter screen returns its choices through
 * onActivityResult, which reloads from the first page. Every load path reads and writes the shared
 * filter strings and lastId. onCreate starts the presenter and the first request before any view
 * exists, and onViewCreated then builds the adapter and the skeleton.
 */
package id.co.pelsavio.brimo.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.InboxAdapter2;
import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.model.ActivityListResponse;
import id.co.pelsavio.brimo.model.ActivityResponse;
import id.co.pelsavio.brimo.model.ReceiptResponse;
import id.co.pelsavio.brimo.ui.activities.DashboardIBActivity;
import id.co.pelsavio.brimo.ui.activities.InboxFilterActivity;
import id.co.pelsavio.brimo.ui.activities.ReceiptInboxActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InboxFragment extends BaseFragment
        implements View.OnClickListener, NavigationListener,
        SwipeRefreshLayout.OnRefreshListener, InboxAdapter2.OnInboxItemClickListener, InboxAdapter2.OnLoadMoreListener {

    /**
     * Shown in place of the list by navigateBack and navigateHome, and hidden again whenever data
     * arrives or a refresh starts.
     */
    @Bind(R.id.ll_desc_12)
    LinearLayout llDesc12;
    @Bind(R.id.rv_item_inbox)
    RecyclerView rvItemInbox;
    /**
     * Bound to the no_data_saved id. navigateToUrl shows it when items is empty.
     */
    @Bind(R.id.no_data_saved)
    TextView tvNoDataInbox;
    @Bind(R.id.tb_inbox)
    Toolbar tbInbox;
    @Bind(R.id.iv_inbox)
    ImageView ivInbox;

    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Built in setupRecyclerView over the same items list, so every change to items is followed by
     * a notify call on this adapter.
     */
    protected InboxAdapter2 adapter;
    /**
     * Null until setupRecyclerView runs, which is why each use checks it first.
     */
    protected SkeletonScreen skeletonScreen;
    /**
     * Shared with the adapter. A null entry is the paging placeholder from addLoadingItem, and
     * refreshes clear and refill this same list object.
     */
    protected List<ActivityListResponse.ActivityItem> items = new ArrayList<>();
    /**
     * An empty string means no filter and is sent as it is. onActivityResult replaces the filter
     * values and resetAndLoad empties them again.
     */
    protected String periode = "";
    protected String status = "";
    protected String fitur = "";
    protected String subFitur = "";
    /**
     * The paging cursor: onLoadMore sets it to the last item's id and removeLoadingItem sends it.
     * resetAndLoad sets it to 0 to ask for the first page.
     */
    protected String lastId = "";
    protected LinearLayoutManager layoutManager;
    /**
     * Static, so filter data fetched once is kept across instances, and later taps on the filter
     * icon reopen the filter screen without another fetch.
     */
    protected static ActivityResponse selectedFilter;

    /**
     * Filled by the inject call in initPresenter. resetAndLoad and initPresenter check it for null
     * first.
     */
    CetakTokenPresenter<NavigationListener> presenter;

    /**
     * Keeps the scroll listener to one loading row and one page request at a time. A non-null
     * response in navigateWithAnimation or a reported error clears it.
     */
    private boolean isLoading = false;

    /**
     * Made with the no-argument constructor, so it posts to the thread that created the fragment.
     * onDestroyView drops its pending callbacks.
     */
    protected Handler handler = new Handler();

    /**
     * Runs 1000 ms after addLoadingItem. The last null placeholder is removed if still listed;
     * otherwise nothing is requested. With refresh false, the page after lastId is appended.
     */
    private void removeLoadingItem() {
        int scrollPosition = items.lastIndexOf(null);
        if (scrollPosition < 0) {
            return;
        }
        items.remove(scrollPosition);
        // The placeholder's old index is passed as the removed position.
        adapter.notifyItemRemoved(scrollPosition);
        presenter.getDataInbox(periode, status, fitur, subFitur, lastId, false);
    }

    /**
     * The placeholder goes at the end, so the inserted index is size - 1. The one-second delay
     * keeps the loading row on screen before removeLoadingItem asks for the page.
     */
    private void addLoadingItem() {
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);
        handler.postDelayed(() -> removeLoadingItem(), 1000);
    }

    /**
     * Both values are read back in onCreate. refnum must not be null, because onCreate calls isEmpty on it.
     * Pass "" to open no detail.
     */
    public static InboxFragment newInstance(String refnum, String notification) {
        InboxFragment fragment = new InboxFragment();
        Bundle args = new Bundle();
        args.putString("refnum", refnum);
        args.putString("notification", notification);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onErrorMessage(String message) {
        // A failed page lets the next scroll to the end ask again, as on CetakTokenActivity.
        isLoading = false;
        super.onErrorMessage(message);
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void showError(String message) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // A message found in AppConstants.errorCodes goes to a bottom dialog. Any other text
        // becomes a red snackbar on the activity's contentInbox view, and requireNonNull throws if
        // the fragment has no activity.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(getActivity(), message);
        } else {
            GeneralHelper.showRedSnackbar(Objects.requireNonNull(getActivity()).findViewById(R.id.contentInbox), message);
        }
    }

    @Override
    @SuppressLint("RestrictedApi")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_inbox, container, false);
        // Must run before the toolbar, icon and refresh calls below, which use the bound fields.
        ButterKnife.bind(this, v);
        tbInbox.dismissPopupMenus();
        GeneralHelper.setToolbarTitle(getActivity(), tbInbox, "Aktivitas");
        ivInbox.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        return v;
    }

    @Override
    public void navigateWithAnimation(ActivityListResponse response, boolean refresh) {
        // A null response is ignored, so isLoading stays set.
        if (response!=null){
            // With refresh true the list starts over; with false the page is added after what is
            // already shown.
            if (refresh && this.items != null)
                this.items.clear();
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (skeletonScreen != null) skeletonScreen.hide();
            try {
                if (this.items != null) {
                    setFilterEnabled(true);
                    llDesc12.setVisibility(View.GONE);
                    tvNoDataInbox.setVisibility(View.GONE);
                    rvItemInbox.setVisibility(View.VISIBLE);
                    // Called before addAll, so the target equals the old size, which is the first
                    // row of the new page, or 0 after a refresh.
                    rvItemInbox.smoothScrollToPosition(this.items.size());
                    // The adapter gets the same list back, followed by one full redraw instead of
                    // per-item notifications.
                    this.items.addAll(response.getActivityList());
                    adapter.setItems(this.items);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception ex) {
            }
            isLoading = false;
        }
    }

    @Override
    @SuppressLint("UseRequireInsteadOfGet")
    public void navigateToUrl(String url) {
        // Only when nothing is listed does this switch to the empty message. If rows are already
        // shown, the screen stays as it is.
        if (this.items.size() == 0) {
            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            setFilterEnabled(true);
            tvNoDataInbox.setVisibility(View.VISIBLE);
            rvItemInbox.setVisibility(View.GONE);
            llDesc12.setVisibility(View.GONE);
        }
    }

    @Override
    public void navigateToDetail(ActivityResponse activityResponse) {
        // Stored in the static field so that onClick can reopen the filter screen with it later.
        selectedFilter = activityResponse;
        InboxFilterActivity.startWithData(getActivity(), activityResponse);
    }

    @Override
    public void navigateBack() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // The filter icon is dimmed and disabled while the llDesc12 panel takes the list's place.
        setFilterEnabled(false);
        rvItemInbox.setVisibility(View.GONE);
        llDesc12.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateHome() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        // Leaves the screen in the same state as navigateBack.
        setFilterEnabled(false);
        rvItemInbox.setVisibility(View.GONE);
        llDesc12.setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreate, so the first page request from initPresenter may already be in
        // flight when the adapter and skeleton are built here.
        setupRecyclerView();
    }

    @Override
    public void navigateToForm(ReceiptResponse receiptResponse) {
        // Opens ReceiptInboxActivity with only the receipt part of the reply.
        ReceiptInboxActivity.startReceiptInbox(getActivity(), receiptResponse.getReceipt());
    }

    /**
     * Clears every filter, sets the list and detail URLs on the presenter and loads the first page
     * with refresh true. It does nothing while presenter is null.
     */
    public void resetAndLoad() {
        if (presenter != null) {
            periode = "";
            status = "";
            fitur = "";
            subFitur = "";
            // The first page is requested with lastId 0 rather than an empty string.
            lastId = "0";
            if (skeletonScreen != null) skeletonScreen.show();
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_activity_list));
            presenter.setUrlDetail(GeneralHelper.getStringSafe(R.string.url_activity_detail));
            presenter.getDataInbox(periode, status, fitur, subFitur, lastId, true);
        }
    }

    @Override
    public void onRefresh() {
        // The list is forced visible and the panels hidden only once setupRecyclerView has created
        // the skeleton.
        if (skeletonScreen != null){
            rvItemInbox.setVisibility(View.VISIBLE);
            skeletonScreen.show();
            llDesc12.setVisibility(View.GONE);
            tvNoDataInbox.setVisibility(View.GONE);
        }
        Log.d("InboxFragment", "onLoadMore: " + periode + "," + status + "," + fitur + "," + subFitur);
        // Keeps the current filters but restarts paging from 0 and replaces the list. lastId
        // itself is left for onLoadMore to update.
        presenter.getDataInbox(periode, status, fitur, subFitur, "0", true);
    }

    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        rvItemInbox.setLayoutManager(layoutManager);
        // The adapter gets this fragment as both its item click listener and its load-more
        // listener.
        adapter = new InboxAdapter2(items, getActivity(), this, this);
        rvItemInbox.setAdapter(adapter);
        rvItemInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (!isLoading && layoutManager!=null) {
                    // Example: with 10 items and row 9 fully visible, 9 equals size - 1, so paging
                    // may start. With 7 rows the count check below stops it.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                        //bottom of list!
                        Log.d("InboxFragment", "onScrolled: " + layoutManager.getItemCount());
                        // getItemCount is the number of rows the adapter reports, so a list under
                        // 10 rows never asks for another page.
                        if (layoutManager.getItemCount() >= 10) {
                            addLoadingItem();
                            isLoading = true;
                        }
                    }
                }
            }
        });
        // Shows seven item_skeleton_inbox rows with a 1200 ms shimmer until hide is called. This
        // also covers the first load started in onCreate, before the skeleton existed.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(rvItemInbox);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(7);
        builder.load(R.layout.item_skeleton_inbox);
        skeletonScreen = builder.show();
    }

    @Override
    public void onLogout(String message) {
        // The host activity must be a DashboardIBActivity. The presenter is stopped after the
        // redirect to login.
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        ((DashboardIBActivity) getActivity()).redirectToLogin(message);
        presenter.stop();
    }

    /**
     * Called from onCreate. The view is set and the presenter started before resetAndLoad sends
     * the first request.
     */
    public void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            resetAndLoad();
        }
    }

    @Override
    public void onItemClick(int position) {
        // position must not point at the placeholder, whose entry is null.
        presenter.getInboxDetail(items.get(position).getReferenceNumber());
    }

    /**
     * The disabled state shows the icon at 30% opacity.
     */
    public void setFilterEnabled(boolean enabled) {
        if (enabled) {
            ivInbox.setEnabled(true);
            ivInbox.setAlpha(1.0f);
        } else {
            ivInbox.setEnabled(false);
            ivInbox.setAlpha(0.3f);
        }
    }

    @Override
    public void onLoadMore(int position) {
        // Only the last position updates the cursor. Example: with 20 items, position 19 sets
        // lastId to item 19's id, while position 18 leaves it unchanged.
        if (position == items.size()-1) {
            lastId = items.get(position).getId();
            Log.d("InboxFragment", "onSelectedItem: " + lastId);
        }
        Log.d("InboxFragment", "onSelectedItemOk: " + lastId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
        if (getArguments() != null) {
            // A non-empty refnum requests that item's detail right after the first page request.
            // This relies on the presenter set up by initPresenter.
            if (!getArguments().getString("refnum").isEmpty()) {
                presenter.getInboxDetail(getArguments().getString("refnum"));
            }
            if (getArguments().getString("notification") != null) {
                getArguments().getString("notification");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 105 and an Intent counts. Each filter value and the
        // starting lastId come from the extras, and the list is cleared before the refresh
        // request.
        if (requestCode == 105 && data!=null) {
            periode = data.getStringExtra("PERIODE");
            status = data.getStringExtra("STATUS");
            fitur = data.getStringExtra("FITUR");
            subFitur = data.getStringExtra("SUBFITUR");
            lastId = data.getStringExtra("LASTID");
            if (this.items != null) {
                this.items.clear();
            }
            if (skeletonScreen != null) skeletonScreen.show();
            presenter.getDataInbox(periode, status, fitur, subFitur, lastId, true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_inbox) {
            // A filter fetched before is reused; otherwise getDataFilter is called.
            if (selectedFilter != null) {
                navigateToDetail(selectedFilter);
            } else {
                presenter.getDataFilter();
            }
        }
    }

    @Override
    public void onDestroyView(){
        // Drops a pending removeLoadingItem, so no page request runs for a destroyed view.
        handler.removeCallbacksAndMessages(null);
        // remove(null) takes out the first placeholder if there is one, so a recreated view shows
        // no leftover loading row.
        items.remove(null);
        // Lets the next view's scroll listener page again.
        isLoading = false;
        ButterKnife.unbind(this);
        super.onDestroyView();
    }
}
