/*
 * Shows the user's deposit accounts, with placeholder rows while they load and an empty-state
 * layout when there are none. onCreate binds the views and calls initPresenter, which injects the
 * presenter, passes it this view and two string resources, starts it and requests the list. The
 * presenter answers through showDepositList, showItems, showDepositDetail and the loading
 * callbacks. listItems and adapter share the current accounts. The loading flag gates onRefresh. A
 * tap asks the presenter for that account's detail, and showDepositDetail opens
 * DetailDepositoActivity. presenter.stop runs both on back press and on destroy.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DepositAdapter;
import id.co.pelsavio.brimo.model.AccountDetail;
import id.co.pelsavio.brimo.model.AccountListResponse4;
import id.co.pelsavio.brimo.mvp.presenter.deposito.CicilanComponent;
import id.co.pelsavio.brimo.mvp.view.deposito.CicilanPresenter;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's deposit accounts. Pull-to-refresh is ignored while loading is true.
 * showLoading sets that flag and hideListLoading clears it.
 */
public class DepositoActivity extends BaseActivity implements CicilanPresenter,
        SwipeRefreshLayout.OnRefreshListener,
        DepositAdapter.DepositListener {

    /**
     * recyclerView never receives this adapter directly; the skeleton screen bound in onCreate
     * holds it and puts it on the list when hide runs.
     */
    DepositAdapter adapter;

    @Bind(R.id.rv_rekening)
    RecyclerView recyclerView;
    @Bind(R.id.tb_deposito)
    Toolbar toolbar;
    @Bind(R.id.swipe_refresh_rekening)
    SwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.default_deposito)
    LinearLayout llDefaultDeposito;

    CicilanComponent<CicilanPresenter> presenter;
    /**
     * Starts empty, so an onRefresh before any response takes the full-reload branch. Each
     * response replaces it with a new list.
     */
    List<AccountListResponse4.AccountItem> listItems = new ArrayList<>();
    private boolean loading = false;

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog. Any other text
        // goes to a snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialogWithClose(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    private SkeletonScreen skeletonLoader;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deposito);

        ButterKnife.bind(this);
        // Views are bound before the presenter starts, because callbacks such as showLoading use
        // swipeRefreshLayout.
        initPresenter();

        GeneralHelper.setToolbarTitle(this, toolbar, "Deposito");

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        // The adapter starts with the same list object as listItems. Later lists reach it through
        // setItems.
        adapter = new DepositAdapter(getApplicationContext(), listItems,this);

        // placeholder rows shown until the deposits are loaded
        skeletonLoader = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1200)
                .load(R.layout.item_skeleton_list_rekening)
                .show();

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void showDepositList(AccountListResponse4 response) {
        // Hiding the skeleton swaps the real adapter back onto recyclerView in place of the
        // placeholder rows.
        skeletonLoader.hide();
        listItems = response.getAccounts();
        // Zero accounts shows llDefaultDeposito and hides recyclerView. One or more accounts does
        // the reverse.
        if (listItems.size() == 0) {
            llDefaultDeposito.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llDefaultDeposito.setVisibility(View.GONE);
        }
        // setItems is needed because listItems now points to a different list from the one the
        // adapter was built with.
        adapter.setItems(listItems);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showItems(List<AccountListResponse4.AccountItem> accounts, boolean isLoadMore) {
        for (AccountListResponse4.AccountItem accountItem:accounts) {
            if(accountItem.getAccountInfo() != null){
                if(accountItem.getAccountInfo().getBalance() != null){
                    accountItem.getAccountInfo().getBalance();
                }
            }
        }

        listItems = accounts;
        adapter.notifyDataSetChanged();

    }

    /**
     * With no list yet or an empty one, rebuilds the placeholder rows and loads the whole deposit list. Otherwise
     * it clears each item's account info so the rows redraw without it, then asks for fresh
     * balances for the same items.
     */
    @Override
    public void onRefresh() {
        if (!loading) {
            // showDepositList hid the earlier skeleton, so a fresh one is bound before the full
            // list is requested again.
            if (listItems == null || listItems.isEmpty()) {
                skeletonLoader = Skeleton.bind(recyclerView)
                        .adapter(adapter)
                        .shimmer(true)
                        .angle(20)
                        .frozen(false)
                        .duration(1200)
                        .load(R.layout.item_skeleton_list_rekening)
                        .show();
                presenter.loadDepositList();
            } else {
                for (AccountListResponse4.AccountItem accountItem:listItems) {
                    // The items themselves stay in the list. Only their account info is dropped
                    // before the same list goes to displayItems.
                    accountItem.setAccountInfo(null);
                }
                adapter.notifyDataSetChanged();
                presenter.displayItems(listItems, true);
            }
        }
    }

    @Override
    public void showLoading() {
        // Blocks pull-to-refresh until hideListLoading runs.
        loading = true;
        // Disabling the layout also blocks the pull gesture itself, not only the onRefresh
        // callback.
        swipeRefreshLayout.setEnabled(false);
    }

    /**
     * Only stops the spinner. Refresh stays locked until hideListLoading.
     */
    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideListLoading() {
        loading = false;
        swipeRefreshLayout.setEnabled(true);
    }


    @Override
    public void onItemClick(List<AccountListResponse4.AccountItem> accountItems, int pos) {
        // A null list is ignored. pos must be a valid index into accountItems.
        if (accountItems != null) {
            presenter.getDepositDetail(accountItems.get(pos).getAccount());
        }
    }

    @Override
    public void showDepositDetail(AccountDetail depositoDetail) {
        // launch stores the detail in a static field and starts the screen for a result with
        // request code 100.
        DetailDepositoActivity.launch(this, depositoDetail);
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When onDestroy follows a back press, presenter.stop runs a second time.
        presenter.stop();
        super.onBackPressed();
    }

    protected void initPresenter() {
        getAppComponent().inject(this);
        // If injection supplied no presenter, nothing is requested and no callbacks arrive.
        if (presenter != null) {
            presenter.setView(this);
            // Both strings are given before start and before the first loadDepositList call.
            presenter.setDepositNumber(GeneralHelper.getStringSafe(R.string.url_form_deposito));
            presenter.setAccountNumber(GeneralHelper.getStringSafe(R.string.url_detail_deposito));
            presenter.start();
            presenter.loadDepositList();
        }
    }
}
