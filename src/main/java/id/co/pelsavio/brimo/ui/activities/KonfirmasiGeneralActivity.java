/*
 * Shows a payment confirmation screen and sends the payment once the user enters a PIN.
 * launchIntent packs a PaymentRequest and a DestinationForm as JSON extras, along with the payment
 * URL. onCreate unpacks them with parseIntentData, hands the URL to the presenter, and then fills
 * the account, amount, total and destination views. Pressing the pay button opens a PinFragment,
 * and its onPinSubmitted calls the presenter, which answers through the ActionListener methods.
 * Those methods open a receipt or a pending screen, or finish with a result, and onActivityResult
 * passes results from follow-on screens back to the caller.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalKonfirmasiAdapter;
import id.co.pelsavio.brimo.mvp.presenter.confirmation.PaymentPresenter;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.model.IconListItem;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

public class KonfirmasiGeneralActivity extends BaseActivity implements ActionListener,
        PinFragment.PinListener, View.OnClickListener {
    @Bind(R.id.tb_konfirmasi)
    Toolbar toolbarbriva;
    @Bind(R.id.tv_inisial)
    TextView tvInisial;
    @Bind(R.id.tv_nama)
    TextView tvNamaRekening;
    @Bind(R.id.tv_norek)
    TextView tvNoRek;
    @Bind(R.id.rl_inisial)
    RelativeLayout rlInisial;
    @Bind(R.id.tv_inisial_tujuan)
    TextView tvInisialTujuan;
    @Bind(R.id.ll_logo)
    LinearLayout llLogo;
    @Bind(R.id.iv_icon)
    ImageView ivIcon;
    @Bind(R.id.llDetailBilling)
    LinearLayout llDetailBilling;
    @Bind(R.id.tv_tujuan)
    TextView tvTujuan;
    @Bind(R.id.tv_nomor_payment)
    TextView tvNomorPayment;
    @Bind(R.id.lblTujuan)
    TextView lblTujuan;
    @Bind(R.id.ll_keterangan)
    LinearLayout llKeterangan;
    @Bind(R.id.edketerangan)
    EditText etNote;
    @Bind(R.id.rv_detail_payment)
    RecyclerView rvDetail;
    @Bind(R.id.rv_total_payment)
    RecyclerView rvTotal;
    @Bind(R.id.btnSubmit)
    Button btnBayar;

    DetailTransaksiAdapter detailAdapter;
    TotalKonfirmasiAdapter totalAdapter;
    /**
     * Nothing in this class assigns presenter; it is expected to come from
     * getAppComponent().inject(this) in initPresenter.
     */
    PaymentPresenter<ActionListener> presenter;
    /**
     * transactionData and headerInfo are decoded from the intent extras, and bindAccountAndDetails
     * dereferences both of them.
     */
    protected PaymentRequest transactionData;
    protected String paymentUrl;
    protected DestinationForm headerInfo;
    /**
     * account and destination are cached views of transactionData's source account and billing
     * detail, refreshed each time the bind methods run.
     */
    IconListItem account, destination;
    /**
     * These are the keys for the extras that launchIntent writes and parseIntentData reads back,
     * so both sides depend on the same names.
     */
    protected static String
            EXTRA_DATA = "konfirmasi_data",
            EXTRA_PARAMS = "params_konfirm_data",
            EXTRA_URL_TITLE = "url_title",
            EXTRA_PAYMENT_URL = "url_payment";

    /**
     * Starts the screen for a result with request code 100. Each JSON encoding sits in its own
     * try, so a failure only drops that extra and the activity is still launched. A null data or
     * form also leaves its extra out.
     */
    public static void launchIntent(Activity activity, PaymentRequest data, String paymentUrl, String urlTitle,
                                    DestinationForm form, boolean isRootDetected) {
        Intent intent = new Intent(activity, KonfirmasiGeneralActivity.class);
        // rootDetected is a static on BaseActivity, so setting it here affects every screen that
        // reads it. In this class, onPinSubmitted and onForgotPin read it later.
        BaseActivity.rootDetected = isRootDetected;
        if (data != null) {
            try {
                intent.putExtra(EXTRA_DATA, new Gson().toJson(data));
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) Log.e(EXTRA_DATA, "launchIntent: ", e);
            }
        }
        if (form != null) {
            try {
                intent.putExtra(EXTRA_PARAMS, new Gson().toJson(form));
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) Log.e(EXTRA_PARAMS, "launchIntent: ", e);
            }
        }
        try {
            intent.putExtra(EXTRA_PAYMENT_URL, paymentUrl);
            intent.putExtra(EXTRA_URL_TITLE, urlTitle);
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode()) Log.e("KonfirmasiGeneralActivi", "launchIntent: ", e);
        }
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog; every other
        // message goes to a snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialogWithClose(this, message);
        else
            showSnackbar(message, -2, this, false);
    }

    /**
     * onCreate calls this after parseIntentData, so paymentUrl already holds the extra when
     * setPaymentUrl receives it. If presenter is still null after injection, attaching and
     * starting are skipped.
     */
    protected void initPresenter() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.setPaymentUrl(paymentUrl);
            presenter.start();
        }
    }

    /**
     * The note is read from etNote even when its section is hidden, so the presenter gets whatever
     * text the field holds, possibly empty.
     */
    @Override
    public void onPinSubmitted(String pin) {
        if (presenter != null) {
            presenter.submitPayment(pin, etNote.getText().toString(), transactionData, rootDetected);
        }
    }

    /**
     * A missing key leaves its field unchanged. Any parse failure is caught and logged; fields
     * decoded before the failing step keep their new values, and later ones stay as they were.
     */
    protected void parseIntentData(Bundle bundle) {
        if (bundle != null)
            try {
                String dataString = bundle.getString(EXTRA_DATA);
                if (dataString != null)
                    transactionData = new Gson().fromJson(dataString, PaymentRequest.class);
                dataString = bundle.getString(EXTRA_PARAMS);
                if (dataString != null)
                    headerInfo = new Gson().fromJson(dataString, DestinationForm.class);
                paymentUrl = bundle.getString(EXTRA_PAYMENT_URL);
                String urlTitle = bundle.getString(EXTRA_URL_TITLE);
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode()) Log.e("KonfirmasiGeneralActivi", "parseDataIntentInquiry: ", e);
            }
    }

    /**
     * The caller must ensure the billing detail exists. listType must be non-null because equals
     * is called on it, and headerInfo must be set for the image branch, which passes its index to
     * loadImage.
     */
    protected void bindDestination() {
        destination = transactionData.getBillingDetail();
        String type = destination.getListType();
        // The value "image" shows the logo row with the loaded icon; any other type hides it and
        // shows initials built from the title instead.
        if (type.equals("image")) {
            llLogo.setVisibility(View.VISIBLE);
            rlInisial.setVisibility(View.GONE);
            GeneralHelper.loadImage(this, destination.getIconPath(), destination.getIconName(), ivIcon,
                    headerInfo.getIndex());
        } else {
            llLogo.setVisibility(View.GONE);
            rlInisial.setVisibility(View.VISIBLE);
            String initialString = destination.getTitle();
            tvInisialTujuan.setText(GeneralHelper.getInitials(initialString));
        }
        tvTujuan.setText(destination.getTitle());
        tvNomorPayment.setText(destination.getSubtitle());
    }

    /**
     * Needs both transactionData and headerInfo from parseIntentData; if either is missing, this
     * throws when it dereferences them.
     */
    protected void bindAccountAndDetails() {
        account = transactionData.getSourceAccountDataView();
        tvNamaRekening.setText(account.getTitle());
        tvNoRek.setText(account.getSubtitle());
        tvInisial.setText(GeneralHelper.getInitials(account.getTitle()));

        // Both lists are vertical, fixed-size linear lists, each fed from its own part of
        // transactionData: amounts go into rvDetail and totals into rvTotal.
        rvDetail.setHasFixedSize(true);
        rvDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        detailAdapter = new DetailTransaksiAdapter(transactionData.getAmountDataView(), this);
        rvDetail.setAdapter(detailAdapter);
        rvTotal.setHasFixedSize(true);
        rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        totalAdapter = new TotalKonfirmasiAdapter(transactionData.getTotalDataView(), this);
        rvTotal.setAdapter(totalAdapter);

        // Without a billing detail, the whole destination block is hidden and bindDestination is
        // skipped, since that method reads the detail.
        if (transactionData.getBillingDetail() != null) bindDestination();
        else llDetailBilling.setVisibility(View.GONE);

        // The label and the button caption come from the DestinationForm passed at launch, not
        // from fixed strings.
        lblTujuan.setText(headerInfo.getDestinationLabel());
        btnBayar.setText(headerInfo.getSubmitButtonText());

        if (transactionData.isNoteEnable()) {
            llKeterangan.setVisibility(View.VISIBLE);
        } else {
            llKeterangan.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActionStarted(TransactionReport inquiryData) {
        // getImmediatelyFlag must be non-null here. TRUE opens the receipt directly; any other
        // value opens the pending-transfer screen with the original request.
        if (inquiryData.getImmediatelyFlag().equals(Boolean.TRUE))
            ReceiptActivity.start(this, inquiryData);
        else
            PendingTransferBankLainActivity.launch(this, inquiryData, rootDetected, transactionData);
    }

    @Override
    public void onActionError(String message) {
        // Hands the message back to the caller under "error_message" with RESULT_CANCELED and
        // closes this screen.
        Intent data = new Intent();
        data.putExtra("error_message", message);
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onActionSuccess(String message) {
        // Unlike onActionError, this keeps the screen open. It shows a bottom dialog for the key
        // "transaksigagal" with the message and only marks the result as OK for whenever the
        // screen later finishes.
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", message);
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void onActionCompleted(OtpData inquiryData) {
        ReceiptTarikActivity.openReceipt(this, inquiryData);
    }

    /**
     * Request 100 forwards the child's outcome: RESULT_OK passes OK with the data, and any other
     * code becomes RESULT_CANCELED with the same data. Request 107 finishes only on RESULT_OK.
     * Every other case returns early and leaves the screen open; for example, 107 with
     * RESULT_CANCELED does not close it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) setResult(Activity.RESULT_OK, data);
            else setResult(Activity.RESULT_CANCELED, data);
        } else if (requestCode == 107 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
        } else {
            return;
        }
        finish();
    }

    @Override
    public void onForgotPin() {
        // rootDetected, set statically at launch, chooses which forgot-PIN screen opens.
        if (rootDetected)
            LupaPinFastActivity.start(this);
        else
            LupaPinActivity.launch(this);
    }

    /**
     * Back does not close the screen; instead it shows a cancel-confirmation dialog whose confirm
     * action calls exitWithoutConfirm.
     */
    @Override
    public void onBackPressed() {
        ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(this::exitWithoutConfirm,
                "Pembatalan Transaksi", "Apakah Anda akan membatalkan transaksi?");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(exitConfirmDialog, null);
        // commitAllowingStateLoss lets the dialog be added even after the activity's state has
        // been saved, where commit would throw.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Calls the base back handling directly, which skips the dialog that this class's
     * onBackPressed would otherwise show again.
     */
    public void exitWithoutConfirm() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Only btnBayar has this listener, so every click here means pay. Each click builds a
        // fresh PinFragment that reports back through this class's PinListener methods.
        PinFragment pinFragment = new PinFragment(this, this);
        pinFragment.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konfirmasi_briva);
        // Views are bound right after setContentView and before any code below touches them.
        ButterKnife.bind(this);

        Bundle extraBundle = getIntent().getExtras();
        // Parsing comes before initPresenter and bindAccountAndDetails, because both use the
        // decoded fields.
        if (extraBundle != null) parseIntentData(getIntent().getExtras());
        initPresenter();

        GeneralHelper.setupToolbar(this, toolbarbriva, "Konfirmasi");
        btnBayar.setOnClickListener(this);
        bindAccountAndDetails();
        // On Lollipop and later, the app draws the status bar itself and tints it toolbar_blue;
        // translucency is cleared so the color shows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }

    @Override
    protected void onStop() {
        // Stops the presenter each time the screen leaves the foreground.
        presenter.stop();
        super.onStop();
    }
}
