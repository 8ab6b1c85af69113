/*
 * Shows a paged transaction history list in a RecyclerView, with a skeleton placeholder while data
 * loads. onCreate starts the presenter, which requests the first page at once, then sets up the
 * toolbar and the list; onResume requests the first page again. Results come back through the
 * NavigationListener methods: navigateWithAnimation fills the list, navigateBack and navigateToUrl
 * switch to the other panels, and showErrorMessage reports failures. Scrolling to the end adds a
 * null loading row, and a second later the next page is requested with lastCursor. Tapping a row
 * asks the presenter for a PIN, and navigateToForm then opens the receipt.
 */
package id.co.pelsavio.brimo.ui.activities;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.InboxAdapter;
import id.co.pelsavio.brimo.model.ActivityListResponse;
import id.co.pelsavio.brimo.model.ActivityResponse;
import id.co.pelsavio.brimo.model.ReceiptResponse;
import id.co.pelsavio.brimo.mvp.presenter.inbox.CetakTokenPresenter;
import id.co.pelsavio.brimo.ui.callback.navigation.NavigationListener;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity untuk daftar riwayat transaksi cetak token.
 */
public class CetakTokenActivity extends BaseActivity
        implements View.OnClickListener,
        NavigationListener,
        SwipeRefreshLayout.OnRefreshListener,
        InboxAdapter.OnInboxItemClickListener,
        InboxAdapter.OnLoadMoreListener {

    @Bind(R.id.rv_item_inbox)
    RecyclerView rvItemInbox;
    @Bind(R.id.tb_cetak_token)
    Toolbar tbInbox;
    @Bind(R.id.no_data_saved)
    TextView tvNoDataInbox;
    @Bind(R.id.ll_desc_12)
    LinearLayout llDesc12;
    @Bind(R.id.swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;

    protected InboxAdapter adapter;
    /**
     * The same list is given to the adapter. A null entry is the temporary loading row added by
     * showLoadingItem.
     */
    protected List<ActivityListResponse.ActivityItem> items = new ArrayList<>();
    protected String startDate = "";
    protected String endDate = "";
    protected String status = "";
    protected String type = "";
    /**
     * Set to "0" for the first page. onLoadMore then moves it to the id of the last item whenever
     * the adapter reports that position.
     */
    protected String lastCursor = "";
    protected LinearLayoutManager layoutManager;
    protected Handler handler = new Handler();

    private boolean isLoading = false;

    CetakTokenPresenter<NavigationListener> presenter;
    protected SkeletonScreen skeletonScreen;

    @Override
    public void showErrorMessage(String errorMessage) {
        // Both the refresh indicator and isLoading are reset, so scrolling to the end can trigger
        // another page request after a failure.
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        isLoading = false;

        // Messages listed in AppConstants.errorCodes get a bottom dialog. Any other message gets a
        // red snackbar on the contentInbox view.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage)) {
            GeneralHelper.showBottomDialog(this, errorMessage);
        } else {
            GeneralHelper.showRedSnackbar(findViewById(R.id.contentInbox), errorMessage);
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void navigateToDetail(ActivityResponse response) {
    }

    /**
     * Filters are reset to empty and the cursor to "0". The final true makes navigateWithAnimation
     * clear the list before adding, so this replaces rather than appends. In onCreate it runs
     * before setupRecyclerView, so the skeleton is still null then and the null check matters.
     */
    public void loadFirstPage() {
        if (this.presenter != null) {
            this.startDate = "";
            this.endDate = "";
            this.status = "";
            this.type = "";
            this.lastCursor = "0";

            if (skeletonScreen != null) {
                skeletonScreen.show();
            }

            this.presenter.setInquiryUrl(GeneralHelper.getStringSafe(R.string.url_activity_list));
            this.presenter.setCustomerId(GeneralHelper.getStringSafe(R.string.url_activity_detail));
            this.presenter.inquire(startDate, endDate, status, type, lastCursor, true);
        }
    }

    public void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.rvItemInbox.setLayoutManager(layoutManager);
        this.adapter = new InboxAdapter(items, this, this, this);
        this.rvItemInbox.setAdapter(adapter);

        // Paging triggers only when the last row is fully visible and the first visible row is at
        // index 10 or more. With 15 rows showing indices 10 to 14 it loads, but a short list that
        // fits on screen never does.
        rvItemInbox.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager linearLayoutManager =
                        (LinearLayoutManager) recyclerView.getLayoutManager();

                // isLoading blocks repeated triggers while scrolling. It is cleared in
                // navigateWithAnimation after data arrives, or in showErrorMessage.
                if (!isLoading && linearLayoutManager != null) {
                    if (linearLayoutManager.findLastCompletelyVisibleItemPosition() == items.size() - 1) {
                        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                        if (firstVisibleItem >= 10) {
                            showLoadingItem();
                            isLoading = true;
                        }
                    }
                }
            }
        });

        // Shows seven shimmering placeholder rows from item_skeleton_inbox, animated over 1200 ms
        // at a 20 degree angle. They stay until navigateWithAnimation hides them.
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

    protected void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            loadFirstPage();
        }
    }

    /**
     * Membuka activity ini.
     *
     * @param activity -> activity asal yang membuka
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, CetakTokenActivity.class);
        // Request code 100 lets the caller recognise this screen's result.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * The null row is shown by the adapter while the next page is pending. Its removal and the
     * page request are delayed by one second through handler.
     */
    private void showLoadingItem() {
        items.add(null);
        adapter.notifyItemInserted(items.size() - 1);
        handler.postDelayed(this::removeLoadingItem, 1000);
    }

    private void removeLoadingItem() {
        // The removed row is the one showLoadingItem appended. For example, with 20 items plus the
        // null row at index 20, removal leaves size 20, so notifyItemRemoved(20) names the right
        // index. Passing false then makes navigateWithAnimation append the new page.
        items.remove(items.size() - 1);
        adapter.notifyItemRemoved(items.size());
        presenter.inquire(startDate, endDate, status, type, lastCursor, false);
    }

    @Override
    public void navigateBack() {
        if (null != mSwipeRefreshLayout) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        // This state replaces the list with the llDesc12 panel instead of the no-data text.
        rvItemInbox.setVisibility(View.GONE);
        llDesc12.setVisibility(View.VISIBLE);
    }

    @Override
    public void navigateHome() {
    }

    @Override
    public void navigateToForm(ReceiptResponse receiptResponse) {
        ReceiptInboxActivity.startReceiptInbox(this, receiptResponse.getReceipt());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onInboxItemClick(int position) {
        // position indexes items directly, so it must be a real row and not the null loading row.
        presenter.requestPin(items.get(position).getReferenceNumber());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cetak_token);
        ButterKnife.bind(this);
        // The presenter is started before setupRecyclerView, so the first request goes out before
        // the adapter and skeleton exist.
        initPresenter();
        if (null != tbInbox) {
            GeneralHelper.setupToolbar(this, tbInbox, "Riwayat Transaksi");
        }
        setupRecyclerView();
    }

    @Override
    public void onLoadMore(int position) {
        if (position == items.size() - 1) {
            lastCursor = items.get(position).getId();
        }
    }

    @Override
    public void navigateWithAnimation(ActivityListResponse data, boolean isAppend) {
        if (data != null) {
            // A true flag, sent only by loadFirstPage, clears the list so the new page replaces
            // it. A false flag from removeLoadingItem keeps the rows and appends the new page.
            if(isAppend) {
                if(items != null) {
                    items.clear();
                }
            }
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
            try {
                if (items != null) {
                    llDesc12.setVisibility(View.GONE);
                    tvNoDataInbox.setVisibility(View.GONE);
                    rvItemInbox.setVisibility(View.VISIBLE);
                    // The scroll target is items.size() taken before addAll, which is the index
                    // where the first new row lands.
                    rvItemInbox.smoothScrollToPosition(items.size());
                    items.addAll(data.getActivityList());
                    adapter.setItems(items);
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception exception) {
            }
            // isLoading is cleared only when data arrived. A null response leaves paging blocked
            // until showErrorMessage runs.
            isLoading = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            loadFirstPage();
        }
    }

    @Override
    public void navigateToUrl(String url) {
        // The no-data text is shown only when the list is empty. Otherwise the rows already shown
        // stay as they are.
        if(items.size() == 0) {
            if (null != mSwipeRefreshLayout) {
                mSwipeRefreshLayout.setRefreshing(false);
            }

            tvNoDataInbox.setVisibility(View.VISIBLE);
            rvItemInbox.setVisibility(View.GONE);
            llDesc12.setVisibility(View.GONE);
        }
    }
}
