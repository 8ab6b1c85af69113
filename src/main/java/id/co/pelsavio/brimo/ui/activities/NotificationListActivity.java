/*
 * Shows a paged list of inbox notifications with pull-to-refresh, a shimmer placeholder and
 * loading on scroll. The presenter delivers pages to onNotificationsLoaded: a reset call (cursor
 * "0") clears the list, and any other call appends. Reaching the last item while no load is
 * pending appends a null placeholder, and one second later fetchNextPage removes it and asks for
 * the page after lastItemId. Tapping an item marks it read when unread and opens either a promo
 * detail or a bottom sheet.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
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
import id.co.pelsavio.brimo.adapters.NotificationAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.notification.NotificationPresenterContract;
import id.co.pelsavio.brimo.contract.view.notification.NotificationView;
import id.co.pelsavio.brimo.model.InboxResponse;
import id.co.pelsavio.brimo.model.PromoResponse;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.NotifikasiBottomFragment;

import java.util.ArrayList;
import java.util.List;

public class NotificationListActivity extends BaseActivity implements NotificationView,
        NotificationAdapter.NotificationClickListener, NotificationAdapter.LoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_notif_lonceng)
    RecyclerView recyclerView;
    @Bind(R.id.no_data_saved)
    TextView noDataSaved;
    @Bind(R.id.ll_desc_12)
    LinearLayout llDesc12;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Set when a placeholder is added and cleared when a response reaches onNotificationsLoaded,
     * so the scroll listener adds no second placeholder while one is pending.
     */
    private boolean loadingMore = false;
    private SkeletonScreen skeletonScreen;

    NotificationPresenterContract<NotificationView> presenter;

    /**
     * Paging cursor set by onLoadMore; it stays null until then.
     */
    private String lastItemId;
    private NotificationAdapter notificationAdapter;
    /**
     * Shared with the adapter; while a page is loading, it may end with one null placeholder.
     */
    List<InboxResponse.InboxItem> notifications = new ArrayList<>();

    /**
     * Runs the delayed fetchNextPage; onDestroy empties its queue so that no fetch runs after the
     * screen is gone.
     */
    protected Handler handler = new Handler();

    /**
     * Id of the most recently tapped item, which onNotificationRead uses to find the entry to
     * mark.
     */
    private String selectedNotifId;

    private void initRecyclerView() {
        notificationAdapter = new NotificationAdapter(notifications, this,
                this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(notificationAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Fires when the last completely visible position is the last index. For example,
                // with 10 items, position 9 visible and a count of 10 meet the check and a
                // placeholder is added; with 7 items the count is below 10, so nothing loads.
                if (!loadingMore && linearLayoutManager != null &&
                        linearLayoutManager.findLastCompletelyVisibleItemPosition() == notifications.size() - 1) {
                    Log.d("NotifikasiLoncengActivi", "onScrolled: " + linearLayoutManager.getItemCount());
                    // a full page was shown, so there may be more to load
                    if (linearLayoutManager.getItemCount() >= 10) {
                        NotificationListActivity.this.addLoadingItem();
                        loadingMore = true;
                    }
                }
            }
        });

        // Ten shimmering item_skeleton_list_notif_lonceng rows cover notificationAdapter until
        // onNotificationsLoaded calls hide().
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(notificationAdapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.count(10);
        builder.load(R.layout.item_skeleton_list_notif_lonceng);

        skeletonScreen = builder.show();
    }

    private void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            presenter.setListUrl(GeneralHelper.getStringSafe(R.string.url_notification_list));
            presenter.setDetailPromoUrl(GeneralHelper.getStringSafe(R.string.url_detail_promo));
            presenter.setReadUrl(GeneralHelper.getStringSafe(R.string.url_notification_read));
            // Cursor "0" with reset true is the same call onRefresh makes, so existing items are
            // cleared when the response arrives.
            presenter.loadNotifications("0", true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_list);
        ButterKnife.bind(this);
        GeneralHelper.setupToolbar(NotificationListActivity.this, toolbar, "Notifikasi");
        initPresenter();
        initRecyclerView();
        mSwipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onDestroy() {
        // Pending delayed fetches are dropped before the presenter is stopped.
        handler.removeCallbacksAndMessages(null);
        presenter.stop();
        super.onDestroy();
    }

    /**
     * Nothing is done unless the last entry is the null placeholder from addLoadingItem. For example, with 11
     * entries, index 10 is removed and notifyItemRemoved(10) follows. lastItemId is the cursor
     * recorded by onLoadMore.
     */
    private void fetchNextPage() {
        if (notifications.isEmpty() || notifications.get(notifications.size() - 1) != null) {
            return;
        }
        // drop the loading placeholder before requesting the next page
        notifications.remove(notifications.size() - 1);
        int scrollPosition = notifications.size();
        notificationAdapter.notifyItemRemoved(scrollPosition);
        presenter.loadNotifications(lastItemId, false);
    }

    public static void start(Activity activity) {
        Intent intentToLaunch = new Intent(activity, NotificationListActivity.class);
        activity.startActivityForResult(intentToLaunch, 113);
    }

    /**
     * The null entry is the marker fetchNextPage checks for, and that fetch is posted to run 1000
     * ms later.
     */
    private void addLoadingItem() {
        notifications.add(null);
        notificationAdapter.notifyItemInserted(notifications.size() - 1);
        handler.postDelayed(() -> fetchNextPage(), 1000);
    }

    @Override
    public void onRefresh() {
        // Restores the list layout and the placeholder, then reloads from cursor "0" with reset.
        if (skeletonScreen != null) {
            skeletonScreen.show();
            recyclerView.setVisibility(View.VISIBLE);
            llDesc12.setVisibility(View.GONE);
            noDataSaved.setVisibility(View.GONE);
        }
        presenter.loadNotifications("0", true);
    }

    @Override
    public void onNotificationsLoaded(InboxResponse inboxResponse, boolean resetData) {
        // A null response changes nothing, so loadingMore and the refresh indicator keep their
        // state.
        if (inboxResponse != null) {
            // With reset, the old entries are cleared before the new ones are added, so a refresh
            // replaces the list; without it the page is appended.
            if (resetData && notifications != null) {
                notifications.clear();
            }

            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }

            if (mSwipeRefreshLayout != null) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            try {
                if (notifications != null) {
                    // Scrolls to the old size, which is the first index of the page about to be
                    // appended.
                    recyclerView.smoothScrollToPosition(notifications.size());
                    notifications.addAll(inboxResponse.getLists());
                    notificationAdapter.setItems(notifications);
                    notificationAdapter.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    llDesc12.setVisibility(View.GONE);
                    noDataSaved.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
            }
            loadingMore = false;
        }
    }

    @Override
    public void onNotificationRead(boolean readStatus) {
        // RESULT_OK is set for the caller on every read report. Every entry whose id matches the
        // stored id, ignoring case, gets read status "1", and the null placeholder is skipped.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        if (notifications != null) {
            for (int index = 0; index < notifications.size(); index++) {
                if (notifications.get(index) != null && notifications.get(index).getId().equalsIgnoreCase(selectedNotifId)) {
                    notifications.get(index).setReadStatus("1");
                    notificationAdapter.setItems(notifications);
                    notificationAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stops the refresh spinner and shows llDesc12 in place of both the list and the no-data text.
     */
    @Override
    public void showEmptyState() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        noDataSaved.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        llDesc12.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPromoLoaded(PromoResponse promoResponse) {
        DetailPromoActivity.launch(this, promoResponse.getPromo(), false);
    }

    /**
     * Only items with read status "0" call fetchInbox with the stored id. Types containing "promo"
     * load details that arrive in onPromoLoaded; others open a bottom sheet that cannot be
     * dismissed with back or an outside tap.
     */
    @Override
    public void onNotificationClick(InboxResponse.InboxItem item) {
        selectedNotifId = item.getId();
        String promoId = item.getPromoId();

        if (item.getReadStatus().equalsIgnoreCase("0")) {
            presenter.fetchInbox(selectedNotifId);
        }

        if (item.getType().contains("promo")) {
            presenter.fetchPromoDetail(promoId);
        } else {
            NotifikasiBottomFragment notificationBottomFragment = new NotifikasiBottomFragment(item.getImgUrl(),
                    item.getTitle(), item.getDescription());
            notificationBottomFragment.setCancelable(false);
            notificationBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    /**
     * Only a call for the last index records that item's id as the cursor; for example, with 10
     * items, position 9 stores the id of the tenth entry.
     */
    @Override
    public void onLoadMore(int position) {
        if (position == notifications.size() - 1) {
            lastItemId = notifications.get(position).getId();
            Log.d("NotifikasiLoncengActivi", "onSelectedItem: " + lastItemId);

        }
        Log.d("NotifikasiLoncengActivi", "onSelectedItemOk: " + lastItemId);
    }
}
