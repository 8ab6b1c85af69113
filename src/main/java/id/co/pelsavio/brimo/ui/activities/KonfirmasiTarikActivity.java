/*
 * Shows a transaction confirmation screen and submits the transaction once a PIN is entered.
 * launch serializes a TransferSummary and a DestinationForm to JSON extras and starts this
 * activity for a result. onCreate then binds the views, and parseIntentData rebuilds those
 * objects. setupViews fills the source account and the detail and total lists from them, and
 * initPresenter injects the presenter and gives it the payment URL. The submit button opens a
 * PinFragment, and its onPinSubmitted callback sends the PIN and the transaction to the presenter,
 * whose callbacks here are finishWithError and openReceipt.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalKonfirmasiAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.model.IconListItem;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.TransferSummary;
import id.co.pelsavio.brimo.mvp.presenter.tarik.TarikPresenter;
import id.co.pelsavio.brimo.mvp.view.tarik.TarikView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

public class KonfirmasiTarikActivity extends BaseActivity implements
        TarikView, PinFragment.PinListener, View.OnClickListener {

    @Bind(R.id.tb_konfirmasi)
    Toolbar toolbar;
    @Bind(R.id.rv_detail_payment)
    RecyclerView rvDetail;
    @Bind(R.id.rv_total_payment)
    RecyclerView rvTotal;
    @Bind(R.id.tv_inisial)
    TextView tvInisial;
    @Bind(R.id.tv_nama)
    TextView tvNamaRekening;
    @Bind(R.id.tv_norek)
    TextView tvNoRek;
    @Bind(R.id.btnSubmit)
    Button btnBayar;

    /**
     * Extra keys written by launch and read by parseIntentData; the two sides must keep using the
     * same key strings.
     */
    protected static String KONFIRMASI_DATA_KEY = "konfirmasi_data";
    protected static String PARAMS_KEY = "params_konfirm_data";
    protected static String PAYMENT_URL_KEY = "url_payment";
    protected static String TITLE_URL_KEY = "url_title";

    /**
     * Read from the intent in parseIntentData and passed to the presenter in initPresenter; it
     * stays null if the launcher passed none.
     */
    String paymentUrl;

    DetailTransaksiAdapter detailAdapter;
    TotalKonfirmasiAdapter totalAdapter;

    /**
     * Filled only through the injection call in initPresenter; both initPresenter and
     * onPinSubmitted check it for null before use.
     */
    TarikPresenter<TarikView> presenter;

    DestinationForm params;
    TransferSummary transaction;
    IconListItem account;

    public static void launch(Activity activity,
                              TransferSummary konfirmasiData,
                              String paymentUrl,
                              String actionTitle,
                              DestinationForm params,
                              boolean rootDetected) {
        Intent intent = new Intent(activity, KonfirmasiTarikActivity.class);
        // The root-detection flag lives in a static field of BaseActivity, not in the intent, and
        // onForgotPin reads it later to choose a screen.
        BaseActivity.rootDetected = rootDetected;

        // Each extra is written in its own try block, so a serialization failure for one object
        // still lets the other extras and the activity start go ahead. A null object is simply
        // left out, which leaves the matching field null after parsing.
        try {
            if (konfirmasiData != null) {
                intent.putExtra(KONFIRMASI_DATA_KEY, new Gson().toJson(konfirmasiData));
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e(KONFIRMASI_DATA_KEY, "launchIntent: ", e);
            }
        }

        try {
            if (params != null) {
                intent.putExtra(PARAMS_KEY, new Gson().toJson(params));
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e(PARAMS_KEY, "launchIntent: ", e);
            }
        }

        try {
            intent.putExtra(PAYMENT_URL_KEY, paymentUrl);
            intent.putExtra(TITLE_URL_KEY, actionTitle);
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("KonfirmasiTarikActivity", "launchIntent: ", e);
            }
        }

        // The caller receives whatever result this activity sets before it finishes, such as the
        // error_message extra from finishWithError.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String s) {
        // Messages listed in AppConstants.errorCodes get a bottom dialog with a close control; any
        // other message becomes a snackbar that stays until it is dismissed.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, s)) {
            GeneralHelper.showBottomDialogWithClose(this, s);
        } else {
            showSnackbar(s, Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Must run after parseIntentData, because it forwards paymentUrl to the presenter before
     * calling start().
     */
    protected void initPresenter() {
        getAppComponent().inject(this);
        if (null != presenter) {
            presenter.attachView(this);
            presenter.setPaymentUrl(paymentUrl);
            presenter.start();
        }
    }

    @Override
    public void onPinSubmitted(String pin) {
        if (null != presenter) {
            // The second argument is a fixed empty string; transaction is the object parsed from
            // the intent extras.
            presenter.submitPayment(pin, "", transaction);
        }
    }

    /**
     * A missing key leaves its field unchanged. Malformed JSON makes Gson throw inside the try,
     * and everything after that point is skipped. For example, a bad konfirmasi_data string also
     * leaves params and paymentUrl unset.
     */
    protected void parseIntentData(Bundle extras) {
        try {
            if (null != extras) {
                String konfirmasiJSON = extras.getString(KONFIRMASI_DATA_KEY);
                if (null != konfirmasiJSON) {
                    transaction = new Gson().fromJson(konfirmasiJSON, TransferSummary.class);
                }

                String paramsJSON = extras.getString(PARAMS_KEY);
                if (null != paramsJSON) {
                    params = new Gson().fromJson(paramsJSON, DestinationForm.class);
                }

                paymentUrl = extras.getString(PAYMENT_URL_KEY);
                extras.getString(TITLE_URL_KEY);
            }
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) {
                Log.e("KonfirmasiTarikActivity", "parseDataIntentInquiry: ", e);
            }
        }
    }

    /**
     * Requires transaction (with its source account) and params to be non-null, because both are
     * dereferenced without checks; launch must therefore be given both objects.
     */
    public void setupViews() {

        account = transaction.getSourceAccountData();

        tvNamaRekening.setText(account.getTitle());
        tvNoRek.setText(account.getSubtitle());
        // The initials are taken from the same title that is shown as the account name.
        tvInisial.setText(GeneralHelper.getInitials(account.getTitle()));

        // Both lists are vertical and not reversed; setHasFixedSize tells RecyclerView that
        // changes to the items will not resize the list itself.
        rvDetail.setHasFixedSize(true);
        rvDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false));
        detailAdapter = new DetailTransaksiAdapter(
                transaction.getAmountData(), KonfirmasiTarikActivity.this);
        rvDetail.setAdapter(detailAdapter);

        rvTotal.setHasFixedSize(true);
        rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                LinearLayoutManager.VERTICAL,
                false));
        totalAdapter = new TotalKonfirmasiAdapter(
                transaction.getTotalData(), KonfirmasiTarikActivity.this);
        rvTotal.setAdapter(totalAdapter);

        // The button label comes from the DestinationForm, so the caller decides the submit
        // wording.
        btnBayar.setText(params.getSubmitButtonText());
    }

    @Override
    public void finishWithError(String message) {
        // Hands the message back to the caller under "error_message" with RESULT_CANCELED, then
        // closes this screen.
        Intent errorIntent = new Intent();

        errorIntent.putExtra("error_message", message);
        setResult(RESULT_CANCELED, errorIntent);
        finish();
    }

    @Override
    public void openReceipt(OtpData otpData) {
        ReceiptTarikActivity.openReceipt(this, otpData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // For request code 100, an OK result is passed on to this activity's caller with its data,
        // and the screen closes. Any other result code is recorded as cancelled with the data, and
        // the screen stays open. For request code 107, only RESULT_OK closes the screen, and it
        // carries no data. All other request codes are ignored.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED);
                setResult(RESULT_CANCELED, data);
                return;
            }
        } else if (requestCode == 107) {
            if (resultCode != RESULT_OK) {
                return;
            }
            setResult(RESULT_OK);
        } else {
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Pressing back does not leave right away: it adds an ExitConfirmDialog, and only that
        // dialog's callback, confirmBackPressed, runs the default back handling.
        ExitConfirmDialog exitDialog = new ExitConfirmDialog(this::confirmBackPressed,
                "Pembatalan Transaksi",
                "Apakah Anda akan membatalkan transaksi?");
        FragmentTransaction transactionFragment = getSupportFragmentManager().beginTransaction();
        transactionFragment.add(exitDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity state has been
        // saved, but the dialog may then not be restored.
        transactionFragment.commitAllowingStateLoss();
    }

    public void confirmBackPressed() {
        // Calls the superclass directly so that the override above, which would show the dialog
        // again, is skipped.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // In this class the listener is set only on btnBayar, so any click opens the PIN prompt;
        // its outcome arrives in onPinSubmitted or onForgotPin.
        new PinFragment(this, this).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The order matters: views are bound before setupViews fills them, and the intent is
        // parsed before setupViews and initPresenter read transaction, params and paymentUrl.
        setContentView(R.layout.activity_konfirmasi_sementara);
        ButterKnife.bind(this);

        if (getIntent().getExtras() != null) {
            parseIntentData(getIntent().getExtras());
        }

        setupViews();
        initPresenter();

        GeneralHelper.setupToolbar(this, toolbar, "Konfirmasi");

        btnBayar.setOnClickListener(this);

        // On Lollipop and later, the window draws its own status bar background in the toolbar
        // colour instead of a translucent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            w.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }

    @Override
    protected void onDestroy() {
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public void onForgotPin() {
        // The static flag set in launch decides which PIN-recovery screen opens.
        if (BaseActivity.rootDetected) {
            LupaPinFastActivity.start(this);
        } else {
            LupaPinActivity.launch(this);
        }
    }
}
