/*
 * Shows the user's accounts one currency at a time, with that currency's summed balance at the top
 * and a sheet for switching currency. onCreate binds the views, injects and starts the presenter,
 * and covers the list with a shimmering skeleton. The presenter then calls back through the
 * RekeningView methods. showLoading and hideLoading gate pull-to-refresh, showAccountList fills
 * the adapter and the currency codes, and showItems recomputes the total. The adapter reports its
 * own totals and list through onTotalsChanged, and that stored list is what onRefresh and
 * onActivityResult later work on.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.eyalbira.loadingdots.LoadingDots;

import javax.inject.Inject;

import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.RekeningDetailAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.PreferenceHelper;
import id.co.pelsavio.brimo.common.util.tooltip.Tooltip;
import id.co.pelsavio.brimo.common.util.tooltip.TooltipPlacement;
import id.co.pelsavio.brimo.preference.BrimoPrefRepository;
import id.co.pelsavio.brimo.data.ListSlot;
import id.co.pelsavio.brimo.model.AccountListResponse2;
import id.co.pelsavio.brimo.mvp.presenter.rekening.RekeningPresenter;
import id.co.pelsavio.brimo.mvp.view.rekening.RekeningView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.VallasBottomFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RekeningActivity extends BaseActivity implements RekeningView, SwipeRefreshLayout.OnRefreshListener,
        VallasBottomFragment.CurrencySelectListener, RekeningDetailAdapter.SaldoTotalsListener, View.OnClickListener, RekeningDetailAdapter.RekeningDetailListener {

    @Inject
    RekeningPresenter<RekeningView> presenter;

    @Bind(R.id.rv_rekening)
    RecyclerView recyclerView;

    @Bind(R.id.tb_rekening)
    Toolbar toolbar;

    @Bind(R.id.item_layout_background)
    RelativeLayout layout;

    @Bind(R.id.btn_rekening_baru)
    Button btnBukaBaru;

    @Bind(R.id.swipe_refresh_rekening)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.total_saldo_ib)
    TextView tvSaldo;

    @Bind(R.id.layout_total_saldo)
    LinearLayout layoutTotalSaldo;

    @Bind(R.id.et_vallas)
    EditText editTextVallas;

    @Bind(R.id.iv_vallas)
    ImageView imageViewVallas;

    @Bind(R.id.pbSaldo)
    LoadingDots pbSaldo;


    @Bind(R.id.tv_currency)
    TextView tvCurrency;

    /**
     * This reference is replaced wholesale in showAccountList and showItems. The adapter got
     * the initial empty list at construction, so the adapter's own data is updated through
     * setAllItems and refresh.
     */
    ArrayList<AccountListResponse2.AccountItem> accounts = new ArrayList<>();
    /**
     * Created over the still-empty accounts list. The activity fills three of the constructor's
     * arguments, which lets the adapter call back through SaldoTotalsListener and
     * RekeningDetailListener.
     */
    RekeningDetailAdapter adapter;

    /**
     * True from showLoading until hideLoading. Over that span onRefresh does nothing and
     * the swipe gesture is disabled.
     */
    private boolean isLoading = false;
    /**
     * Sum of the balances of one currency, reset to zero and rebuilt on each showItems call.
     */
    private double totalBalance;
    /**
     * Distinct currency codes seen across loaded accounts, compared ignoring case. Nothing here
     * clears the list, so a reload only appends codes not already present.
     */
    private List<String> currencyCodes = new ArrayList<>();
    /**
     * Null until the adapter first reports totals through onTotalsChanged. onRefresh uses that
     * null to choose a full reload over redisplaying known accounts.
     */
    private List<AccountListResponse2.AccountItem> savedAccounts;

    /**
     * Rebuilt on each showAccountList call but shown only on the first opening recorded in prefs.
     */
    Tooltip tutorial;
    private SkeletonScreen skeletonScreen;

    /**
     * Created in the constructor with this activity as its context, so it exists before onCreate
     * runs.
     */
    BrimoPrefRepository prefs;
    public RekeningActivity() {
        prefs = new BrimoPrefRepository(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekening);
        // Binding must follow setContentView, because the binder looks the views up in the
        // inflated layout.
        ButterKnife.bind(this);

        initPresenter();

        GeneralHelper.setToolbarTitle(this, toolbar, "Info Saldo");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        recyclerView.setHasFixedSize(true);

        adapter = new RekeningDetailAdapter(this, accounts, this, this);

        // skeletonScreen must be assigned before showAccountList runs, since that method
        // dereferences it.
        RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
        builder.adapter(adapter);
        builder.shimmer(true);
        builder.angle(20);
        builder.frozen(false);
        builder.duration(1200);
        builder.load(R.layout.item_skeleton_list_rekening);
        // show puts placeholder rows from item_skeleton_list_rekening on the list. The real
        // adapter is never set on the RecyclerView directly here; it is attached only when hide
        // restores it.
        skeletonScreen = builder.show();

        swipeRefreshLayout.setOnRefreshListener(this);
        btnBukaBaru.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The stored vallas_list preference is removed only when a presenter was injected.
        if (presenter != null) {
            presenter.stop();
            PreferenceHelper.removePreference(this, "vallas_list");
        }

        super.onDestroy();
    }

    /**
     * Any failure while building the tooltip is swallowed and leaves tutorial unassigned.
     * showAccountList still calls show on it the first time the screen opens.
     */
    private void setupTutorial() {
        try {
            Tooltip tooltip = new Tooltip(this);
            tooltip.setTitle("Lihat Rekening Valas");
            tooltip.setDescription("Lihat Rekening BritAma Valas yang kamu punya disini");
            tooltip.setBackgroundColor(Color.WHITE);
            tooltip.setTextColor(Color.BLACK);
            tooltip.setTarget(findViewById(R.id.item_layout_background));
            tooltip.setPosition(TooltipPlacement.Side.TOP);
            tutorial = tooltip;
        } catch (Exception e) {

        }
    }

    /**
     * Opens for a result with request code 112. The caller gets RESULT_CANCELED with error_message
     * when verification is required, or RESULT_OK with the edit data after a change.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RekeningActivity.class);
        activity.startActivityForResult(intent, 112);
    }

    /**
     * Builds a fresh list of eleven fixed currencies on each call. Each ListSlot's getPosition
     * value is passed to setImageResource as the icon, getLabel is the text shown, and getValue is
     * compared with account currencies ignoring case.
     */
    private List<ListSlot> buildCurrencyList() {
        List<ListSlot> currencies = new ArrayList<>();
        currencies.add(new ListSlot("USD", R.drawable.vallas_usd, "usd"));
        currencies.add(new ListSlot("SGD", R.drawable.vallas_sgd, "sgd"));
        currencies.add(new ListSlot("AUD", R.drawable.vallas_aud, "aud"));
        currencies.add(new ListSlot("EUR", R.drawable.vallas_eur, "eur"));
        currencies.add(new ListSlot("CNY", R.drawable.vallas_cny, "cny"));
        currencies.add(new ListSlot("JPY", R.drawable.vallas_jpy, "jpy"));
        currencies.add(new ListSlot("AED", R.drawable.vallas_aed, "aed"));
        currencies.add(new ListSlot("HKD", R.drawable.vallas_hkd, "hkd"));
        currencies.add(new ListSlot("GBP", R.drawable.vallas_gbp, "gbp"));
        currencies.add(new ListSlot("SAR", R.drawable.vallas_sar, "sar"));
        currencies.add(new ListSlot("Rp", R.drawable.vallas_idr, "rp"));
        return currencies;
    }

    private void initPresenter() {
        getAppComponent().inject(this);
        // If injection leaves presenter null, the view is not attached and no presenter callbacks
        // arrive.
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
        }
    }

    /**
     * Opens the currency sheet with the distinct codes gathered in showAccountList and the
     * current account list.
     */
    private void showCurrencyPicker(View anchorView) {
        new VallasBottomFragment(currencyCodes, accounts, this).show(getSupportFragmentManager(), "");
    }

    @Override
    public void showLoading() {
        isLoading = true;
        swipeRefreshLayout.setEnabled(false);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        tvSaldo.setText("-");
        // Messages found in AppConstants.errorCodes open a closable bottom dialog, and any other
        // text becomes a snackbar. In both cases the total shows "-".
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errorMessage))
            GeneralHelper.showBottomDialogWithClose(this, errorMessage);
        // -2: indefinite duration
        else showSnackbar(errorMessage, -2, this, false);
    }

    @Override
    public void onRefresh() {
        // A swipe while loading starts no second request.
        if (!isLoading) {
            if (savedAccounts == null) {
                // When no totals have been reported yet, the whole list is fetched again behind a
                // new skeleton, because showAccountList already hid the previous one.
                RecyclerViewSkeletonScreen.Builder builder = Skeleton.bind(recyclerView);
                builder.adapter(adapter);
                builder.shimmer(true);
                builder.angle(20);
                builder.frozen(false);
                builder.duration(1200);
                builder.load(R.layout.item_skeleton_list_rekening);
                skeletonScreen = builder.show();

                presenter.loadInitialPage();
            } else {
                // With every detail null, showItems adds nothing and shows "-" until fresh
                // details arrive.
                for (AccountListResponse2.AccountItem it : savedAccounts)
                    it.setDetail(null);

                adapter.notifyDataSetChanged();
                // The presenter receives the same account objects whose details were just cleared.
                presenter.displayItems(savedAccounts, true);
            }
        }
    }

    @Override
    public void onCurrencyChosen(ListSlot item) {
        // Narrows the adapter to the chosen slot's value, then updates the icon and label.
        // Example: a slot with value "rp" passes the "Rp" test ignoring case, so the box shows
        // "Rp" instead of the slot's label.
        adapter.getFilter().filter(item.getValue());

        imageViewVallas.setImageResource(item.getPosition());

        if (item.getValue().equalsIgnoreCase("Rp")) {
            editTextVallas.setText("Rp");
        } else {
            editTextVallas.setText(item.getLabel());
        }
    }

    @Override
    public void showAccountList(AccountListResponse2 response) {
        skeletonScreen.hide();
        accounts = response.getAccount();

        layout.setVisibility(View.VISIBLE);

        // Example: accounts in USD, usd and SGD add only USD and SGD to currencyCodes. The inner
        // loop takes the icon and label from a default account (getDefault() == 1) whose currency
        // matches a slot; if several match, the last one wins.
        for (AccountListResponse2.AccountItem item : accounts) {
            if (!GeneralHelper.containsIgnoreCase(currencyCodes, item.getCurrency()))
                currencyCodes.add(item.getCurrency());

            for (ListSlot c : buildCurrencyList()) {
                if (GeneralHelper.isEqualIgnoreCase(c.getValue(), item.getCurrency()) && item.getDefault() == 1) {
                    imageViewVallas.setImageResource(c.getPosition());
                    editTextVallas.setText(c.getLabel());
                }
            }
        }

        adapter.setAllItems(accounts);
        // get(0) requires at least one account in the response, and the first account's currency
        // picks the starting filter.
        adapter.getFilter().filter(accounts.get(0).getCurrency());
        adapter.notifyDataSetChanged();

        recyclerView.scheduleLayoutAnimation();
        setupTutorial();

        // The flag is stored before showing, so this branch runs at most once for a given stored
        // preference.
        if (!prefs.getVallasFirstOpened()) {
            prefs.setVallasFirstOpened(true);
            tutorial.show();
        }

        // The picker becomes reachable only after a list has arrived, since currencyCodes and
        // accounts are filled above.
        editTextVallas.setOnClickListener(this::showCurrencyPicker);
    }

    @Override
    public void hideLoading() {
        isLoading = false;
        swipeRefreshLayout.setEnabled(true);
    }

    @Override
    public void setCurrencyPickerEnabled(boolean enabled) {
        editTextVallas.setEnabled(enabled);
    }

    @Override
    public void onBalanceVerificationRequired() {
        tvSaldo.setText("-");
    }

    @Override
    public void hideListLoading() {
        swipeRefreshLayout.setRefreshing(false);
        // Ends both loading indicators (the swipe spinner and the dots) and reveals the total row.
        pbSaldo.setVisibility(View.GONE);
        updateViewVisibility(layoutTotalSaldo, true, -10, "saldo");
    }

    @Override
    public void showVerificationRequired(String errorMessage) {
        // Returns to the caller with RESULT_CANCELED and the message under error_message, rather
        // than showing it here.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("error_message", errorMessage);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    @Override
    public void showBlockedMessage(String errorMessage) {
        // Hands the message to FastMenuActivity; this screen does not finish itself here.
        FastMenuActivity.launchWithError(this, errorMessage);
    }

    @Override
    public void onTotalsChanged(double totalBalance, String currency,
                                List<AccountListResponse2.AccountItem> accounts) {
        // A total of exactly zero shows "-" instead of a formatted 0.
        if (totalBalance == 0) {
            tvSaldo.setText("-");
        } else {
            tvSaldo.setText(GeneralHelper.formatAmountWithDecimals(totalBalance));
        }

        tvCurrency.setText(currency);

        // Keeps the adapter's list reference. onRefresh and onActivityResult modify these same
        // objects, and the changes appear after notifyDataSetChanged.
        savedAccounts = accounts;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for request code 102 with RESULT_OK and a non-null intent are handled.
        if (requestCode == 102 && data != null && resultCode == RESULT_OK) {
            String aliasValue = data.getStringExtra("alias");
            String accountNumber = data.getStringExtra("position");
            String defaultNumber = data.getStringExtra("position_default");

            // Example: position "A2" with a new alias renames only A2. When position_default is
            // "A3", every account's default flag becomes 0 except A3's, which becomes 1.
            for (AccountListResponse2.AccountItem item : savedAccounts) {
                if (item.getAccount().equalsIgnoreCase(accountNumber))
                    item.setAlias(aliasValue);

                if (defaultNumber != null) {
                    item.setDefault(item.getAccount().equalsIgnoreCase(defaultNumber) ? 1 : 0);
                    setResult(RESULT_OK);
                }
            }

            // Move the new default account to the top of the list
            for (int i = 0; i < savedAccounts.size(); i++) {
                if(savedAccounts.get(i).getAccount().equals(defaultNumber)) {
                    // Example: [A1, A2, A3] with default A3 becomes [A3, A2, A1], so the first
                    // account trades places rather than shifting down. With no default given,
                    // nothing matches and the order stays.
                    Collections.swap(savedAccounts, i, 0);
                }
            }

            adapter.notifyDataSetChanged();
            // Forwards the received intent to this activity's caller, replacing the plain
            // RESULT_OK set in the loop.
            setResult(RESULT_OK, data);
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is stopped before the default back handling finishes the activity.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the open-new-account button is registered with this listener; it shows the
        // "comingsoon" bottom dialog.
        switch (v.getId()) {
            case R.id.btn_rekening_baru:
                GeneralHelper.showBottomDialog(this, "comingsoon");
                break;
        }
    }

    @Override
    public void showItems(List<AccountListResponse2.AccountItem> accountItems, boolean showSaldo) {
        // Sums only the accounts that share the first item's currency. Example: USD 100, USD 50
        // and SGD 30 give 150 under the label USD, and a null balance adds nothing. An empty list
        // skips the loop and shows "-". The label turns any case of rp into "Rp".
        totalBalance = 0;
        for (AccountListResponse2.AccountItem item : accountItems) {
            tvCurrency.setText(
                    accountItems.get(0).getCurrency().equalsIgnoreCase("Rp") ? "Rp" : accountItems.get(0).getCurrency());
            if (item.getCurrency().equalsIgnoreCase(accountItems.get(0).getCurrency())) {
                if (item.getDetail() != null) {
                    if (item.getDetail().getBalance() != null) totalBalance += item.getDetail().getBalance();
                } else {
                    tvSaldo.setText("-");
                }
            }
        }

        if (totalBalance == 0) {
            tvSaldo.setText("-");
        } else {
            tvSaldo.setText(GeneralHelper.formatAmountWithDecimals(totalBalance));
        }
        // The cast needs the caller to pass an ArrayList. The field then points at that list,
        // which the adapter does not receive here.
        this.accounts = (ArrayList<AccountListResponse2.AccountItem>) accountItems;
        adapter.notifyDataSetChanged();
    }
}
