/*
 * Lets the user pick a cash-withdrawal amount from a grid of fixed options, choose the source
 * account and submit the request through TarikTunaiPresenter. The presenter calls back into this
 * view: setSaldoInfo supplies balance text and a key, onDataLoaded supplies the accounts and
 * amount options, and onKonfirmasi and onReceiptReady move on to the next screens.
 * selectedAccount, saldo and nominal are the shared state, and updateSubmitButton re-reads saldo
 * and nominal after each change to decide whether submitting is allowed. Results from screens
 * opened with request code 100 are either passed up to the caller or turned into an error
 * snackbar.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.option.OptionNominalAdapter;
import id.co.pelsavio.brimo.data.AccountInfo;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.SelectOption;
import id.co.pelsavio.brimo.model.AccountListResponse;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.TransferSummary;
import id.co.pelsavio.brimo.data.option.ViewState;
import id.co.pelsavio.brimo.mvp.presenter.tariktunai.TarikTunaiPresenter;
import id.co.pelsavio.brimo.mvp.view.tariktunai.TarikTunaiView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.fragments.SumberDanaFragment;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.SnackbarUtils;

import io.rmiri.skeleton.SkeletonViewGroup;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormTarikTunaiActivity extends BaseActivity implements TarikTunaiView, OptionNominalAdapter.DenomClickListener, View.OnClickListener, SumberDanaFragment.SumberDanaCallback {
    /**
     * View states for the amount grid. They are built from sourceItems in the same order, so one
     * index addresses both lists.
     */
    private List<ViewState> nominalItems;
    @Bind(R.id.item_layout_background)
    LinearLayout layout;
    @Bind(R.id.tv_petunjuk)
    TextView textView;
    @Bind(R.id.tb_petunjuk)
    Toolbar toolbar;
    @Bind(R.id.rv_button_tarik)
    RecyclerView rv_tarik;

    @Bind(R.id.btnSubmit)
    Button button;

    @Bind(R.id.tv_norek)
    TextView tvNorek;

    @Bind(R.id.tv_saldo)
    TextView tvSaldo;

    @Bind(R.id.tv_inisial)
    TextView tvInisial;
    @Bind(R.id.content)
    CoordinatorLayout coordinatorLayout;
    @Inject
    TarikTunaiPresenter<TarikTunaiView> presenter;
    @Bind(R.id.ll_form)
    LinearLayout linearLayout;
    @Bind(R.id.skeletonGroupIB)
    SkeletonViewGroup skeletonViewGroup;
    @Bind(R.id.ll_input_nominal)
    LinearLayout llInputNominal;
    @Bind(R.id.rl_petunjuk)
    RelativeLayout rlPetunjuk;
    /**
     * Counts taps on the account row. The running count is handed to each new SumberDanaFragment.
     */
    int sumberDanaClickCount = 0;
    /**
     * Balance of the selected account. It starts at 0.0, so the submit button stays disabled until
     * a balance is known.
     */
    Double saldo = 0.0;
    private List<SelectOption> sourceItems = new ArrayList<>();
    /**
     * Balance text appended to the currency in tvSaldo. It is set only through setSaldoInfo.
     */
    String saldoSuffix = "";
    /**
     * Account number that saldoSuffix belongs to. bindSelectedAccount shows the balance only when
     * the selected account matches it.
     */
    String selectedSaldoKey;
    private OptionNominalAdapter nominalAdapter;
    /**
     * Indexes returned by the last dismissed SumberDanaFragment, passed back when the fragment
     * opens again. Null until the first dismissal.
     */
    private List<Integer> sumberDanaIndexes;
    /**
     * Maps each amount option to a ViewState holding its text and value. An empty sourceItems
     * yields an empty grid.
     */
    private List<ViewState> buildNominalItems() {
        List<ViewState> items = new ArrayList<>();
        for (SelectOption option : sourceItems) {
            items.add(new ViewState(
                    option.getText(),
                    option.getValue()
            ));
        }
        return items;
    }
    /**
     * Last response passed to onDataLoaded; bindSelectedAccount reads its account list.
     */
    private AccountListResponse tarikData;
    /**
     * Static, so an error message outlives the instance that received it. showPendingError shows
     * it once and then clears it.
     */
    protected static String pendingError;

    /**
     * Injects the presenter, attaches this view and passes the three URL strings. It then starts
     * the presenter and requests the form data. If injection leaves presenter null, none of this
     * happens and no data is fetched.
     */
    private void initPresenter() {
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setPin(GeneralHelper.getStringSafe(R.string.url_form_tarik_tunai));
            presenter.setToken(GeneralHelper.getStringSafe(R.string.url_konfirmasi_tunai));
            presenter.onEmpty(GeneralHelper.getStringSafe(R.string.url_payment_tunai));
            presenter.start();
            presenter.fetchForm();
        }
    }

    /**
     * Starts the screen with request code 100, the same code onActivityResult here checks. The
     * static rootDetected set here is read later by onKonfirmasi.
     */
    public static void open(Activity activity, boolean isRootedDetected) {
        activity.startActivityForResult(new Intent(activity, FormTarikTunaiActivity.class), 100);
        rootDetected = isRootedDetected;
    }

    /**
     * Uses the same request code as open, but finishes the calling activity at once. rootDetected
     * keeps whatever value it already had.
     */
    public static void openAndFinish(Activity activity) {
        activity.startActivityForResult(new Intent(activity, FormTarikTunaiActivity.class), 100);
        activity.finish();
    }

    /**
     * Starts the loading skeleton animation after the base check. clearSecurityData ends the
     * animation.
     */
    @Override
    public void checkDeviceSecurity() {
        super.checkDeviceSecurity();
        skeletonViewGroup.startAnimation();
    }

    /**
     * Codes listed in AppConstants.errorCodes get a closable bottom dialog. Any other string is
     * shown as-is in a snackbar that stays until dismissed.
     */
    @Override
    public void showErrorMessage(String errCode) {
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, errCode)) {
            GeneralHelper.showBottomDialogWithClose(this, errCode);
        } else {
            showSnackbar(errCode, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Does nothing when no message is pending. Clearing the message after showing it keeps it from
     * appearing twice.
     */
    protected void showPendingError() {
        if (pendingError != null) {
            showSnackbar(pendingError, Snackbar.LENGTH_INDEFINITE, this, false);
            pendingError = null;
        }
    }

    /**
     * Two-column vertical grid for the amount buttons. onDataLoaded later replaces it with an
     * equal layout manager.
     */
    public void setupRecyclerView() {
        rv_tarik.setLayoutManager(
                new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false)
        );
    }

    public int getIconRes() {
        return R.drawable.bri;
    }

    public String getToolbarTitle() {
        return "Tarik Tunai";
    }

    int nominal;

    AccountInfo selectedAccount;

    private List<AccountInfo> accounts;
    /**
     * Picks the first account whose default flag equals 1, or the first account when none does.
     * For example, flags 0, 1, 1 select the second account. If the response has no accounts and
     * none were loaded before, the method returns early and leaves selectedAccount as an empty
     * AccountInfo.
     */
    protected void bindSelectedAccount() {
        selectedAccount = new AccountInfo();
        if (tarikData.getAccountList().size() > 0) {
            accounts = tarikData.getAccountList();
        }

        if (accounts == null) {
            return;
        }

        for (AccountInfo it : accounts) {
            if (Integer.valueOf(1).compareTo(it.getDefaultFlag()) == 0) {
                selectedAccount = it;
                break;
            } else {
                selectedAccount = accounts.get(0);
            }
        }

        if (selectedAccount != null) {
            double saldo = this.saldo.doubleValue();
            int minimumBalance = selectedAccount.getMinimumBalance().intValue();

            if (selectedAccount.getAccountString() != null)
                tvNorek.setText(selectedAccount.getAccountString());

            // The balance appears only when setSaldoInfo has already reported this account's
            // number as selectedSaldoKey. Otherwise tvSaldo shows a dash, so the order of calls
            // relative to setSaldoInfo matters.
            if (selectedAccount.getAccount() != null && selectedAccount.getAccount().equals(selectedSaldoKey)) {
                tvSaldo.setText(String.format("%s%s", selectedAccount.getCurrency(), saldoSuffix));
            } else {
                tvSaldo.setText("-");
            }

            if (selectedAccount.getName() != null)
                tvInisial.setText(GeneralHelper.getInitials(selectedAccount.getName()));

            // Re-evaluates the button against the current saldo, which this method does not
            // change.
            updateSubmitButton();
        }
    }

    /**
     * Enables submit only when saldo is strictly greater than nominal. Saldo 150000 with nominal
     * 100000 enables it. Equal values such as 100000 and 100000 disable it, as does the start
     * state of 0.0 and 0. A disabled button is also dimmed to 30% opacity.
     */
    public void updateSubmitButton() {
        if (saldo.compareTo((double) nominal) <= 0) {
            button.setEnabled(false);
            button.setAlpha(0.3f);
        } else {
            button.setEnabled(true);
            button.setAlpha(1f);
        }
    }
    /**
     * Labels for the confirmation screen, with the icon resource stored through setIndex.
     * onKonfirmasi builds a fresh one on each call.
     */
    public DestinationForm buildDestinationForm() {
        DestinationForm labels = new DestinationForm();
        labels.setDestinationLabel("Nomor Tujuan");
        labels.setSubmitButtonText("Konfirmasi");
        labels.setIndex(getIconRes());
        return labels;
    }

    /**
     * Reveals the amount input and guide rows, and stops the skeleton that checkDeviceSecurity
     * started.
     */
    @Override
    public void clearSecurityData() {
        super.clearSecurityData();
        llInputNominal.setVisibility(View.VISIBLE);
        rlPetunjuk.setVisibility(View.VISIBLE);
        skeletonViewGroup.finishAnimation();
    }

    /**
     * Amount options replace sourceItems before bindSelectedAccount and buildNominalItems read
     * them, so the account row and grid both reflect this response. A new adapter is created on
     * each call, with onDenomSelected as its click callback.
     */
    @Override
    public void onDataLoaded(AccountListResponse data) {
        tarikData = data;

        sourceItems = data.getAmount();

        bindSelectedAccount();
        rv_tarik.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false));
        rv_tarik.setHasFixedSize(true);
        nominalItems = buildNominalItems();
        nominalAdapter = null;
        nominalAdapter = new OptionNominalAdapter(nominalItems, getApplicationContext(), this::onDenomSelected);
        nominalAdapter.notifyItemRangeChanged(0, nominalItems.size());
        nominalAdapter.notifyDataSetChanged();
        rv_tarik.setAdapter(nominalAdapter);
    }

    /**
     * Returns RESULT_CANCELED with the message under error_message. That is the extra
     * onActivityResult reads from screens started with code 100.
     */
    @Override
    public void finishWithError(String message) {
        Intent data = new Intent();
        data.putExtra("error_message", message);
        setResult(RESULT_CANCELED, data);
        finish();
    }

    /**
     * Kept only to hand back to the next SumberDanaFragment.
     */
    @Override
    public void onDismissed(List<Integer> sumberDanaIndexes) {
        this.sumberDanaIndexes = sumberDanaIndexes;
    }

    /**
     * index indexes both sourceItems and nominalItems, which share one order.
     */
    @Override
    public void onDenomSelected(int amount, int index) {
        // The stored nominal is the option's own value at index, which overwrites amount. All
        // options are re-enabled and then the chosen one is disabled, so only it appears selected.
        // The button is then re-evaluated for the new nominal and made visible.
        nominal = amount;
        nominal = sourceItems.get(index).getValue();
        // Iterable.forEach needs API 24. Older devices use the plain loop, which has the same
        // effect.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            nominalItems.forEach(item -> item.setEnabled(true));
        } else {
            for (ViewState it : nominalItems) {
                it.setEnabled(true);
            }
        }
        updateSubmitButton();
        nominalItems.get(index).setEnabled(false);
        nominalAdapter.notifyDataSetChanged();
        SnackbarUtils.showWithBottomMargin(this, coordinatorLayout, 0, 0, 0, 80);
        button.setVisibility(View.VISIBLE);
    }

    @Override
    public void onReceiptReady(OtpData data) {
        ReceiptTarikActivity.openReceipt(this, data);
    }

    public int getLayoutId() {
        return R.layout.activity_form_tarik_tunai;
    }

    /**
     * Called when an account is picked in SumberDanaFragment. Without a category, the balance
     * becomes 0.0 and the text shows the currency followed by a dash. That keeps submit disabled
     * for any nominal of zero or more.
     */
    @Override
    public void onBankChosen(AccountInfo data) {
        selectedAccount = data;

        Double balance = 0.0;
        if (data.getCategory() != null) {
            tvSaldo.setText(String.format("%s%s", data.getCurrency(), data.getCategory().getBalanceString()));
            balance = data.getCategory().getBalance();
        } else {
            tvSaldo.setText(String.format("%s%s", data.getCurrency(), "-"));
        }
        saldo = balance;
        updateSubmitButton();
        tvNorek.setText(selectedAccount.getAccountString());
        tvInisial.setText(GeneralHelper.getInitials(data.getName()));
    }

    /**
     * A child started with code 100 either succeeded or failed. On success, its result is
     * forwarded to this screen's caller and this screen closes. On failure with data, the returned
     * error message is shown in a snackbar. A cancel without data does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
                finish();
            } else if (data != null) {
                pendingError = data.getStringExtra("error_message");
                showPendingError();
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    /**
     * One handler serves the account row, the submit button and the guide text, all registered in
     * onCreate.
     */
    @Override
    public void onClick(View v) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastActionTime < 1000) {
            return;
        }
        // Only accepted taps move the timestamp, so the one-second window counts from the last tap
        // that did something.
        lastActionTime = SystemClock.elapsedRealtime();

        switch (v.getId()) {
            case R.id.item_layout_background:
                // Counted even when no account list exists.
                sumberDanaClickCount++;

                if (accounts == null) {
                    GeneralHelper.showToast(this, "Anda Tidak Memiliki List rekening");
                } else {
                    new SumberDanaFragment(accounts, this, sumberDanaClickCount, sumberDanaIndexes).show(getSupportFragmentManager(), "");
                }

                break;

            case R.id.btnSubmit:
                // nominal is sent as its decimal string; for example, 50000 becomes "50000".
                presenter.submitForm(selectedAccount.getAccount(), String.valueOf(nominal));
                break;
            case R.id.tv_petunjuk:
                PetunjukActivity.start(this);
                break;
        }
    }

    /**
     * Views must be bound before setupRecyclerView, initPresenter and the listener setup use them.
     * The first updateSubmitButton disables submit, because saldo and nominal both start at zero.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setupRecyclerView();
        initPresenter();
        GeneralHelper.setToolbarTitle(this, toolbar, getToolbarTitle());
        button.setOnClickListener(this);
        layout.setOnClickListener(this);
        textView.setOnClickListener(this);
        updateSubmitButton();
        buildDestinationForm();
    }

    /**
     * Re-attaches the view and the three URL strings each time the screen returns. It calls
     * neither start nor fetchForm, so the form data is not reloaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.setView(this);
            presenter.setPin(GeneralHelper.getStringSafe(R.string.url_form_tarik_tunai));
            presenter.setToken(GeneralHelper.getStringSafe(R.string.url_konfirmasi_tunai));
            presenter.onEmpty(GeneralHelper.getStringSafe(R.string.url_payment_tunai));
        }
    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    /**
     * Only stores the values; nothing is redrawn here. The balance text appears only if this runs
     * before bindSelectedAccount, which onDataLoaded calls.
     */
    @Override
    public void setSaldoInfo(double saldo, String saldoSuffix, String selectedSaldoKey) {
        this.saldo = saldo;
        this.saldoSuffix = saldoSuffix;
        this.selectedSaldoKey = selectedSaldoKey;
    }

    /**
     * Opens the confirmation screen with the payment URL string, fresh labels and the rootDetected
     * flag set in open.
     */
    @Override
    public void onKonfirmasi(TransferSummary transfer) {
        KonfirmasiTarikActivity.launch(
                this,
                transfer,
                GeneralHelper.getStringSafe(R.string.url_payment_tunai),
                "Konfirmasi",
                buildDestinationForm(),
                rootDetected
        );
    }
}
