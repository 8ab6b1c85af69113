/*
 * Shows a pending transfer to another bank and re-checks its status, either on a button press or
 * when a non-promo notification arrives while the screen is in front. launch serialises the
 * transaction report and payment request to JSON extras, records the root flag and starts the
 * screen with request code 100. onCreate parses those extras back into static fields, picks the
 * status URL from the root flag and fills three lists. The presenter answers a check through
 * showReport, which opens the receipt, or through showStatusError. Child results under codes 100
 * or 107 are passed back to the caller before the screen closes.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DataTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalTransaksiAdapter;
import id.co.pelsavio.brimo.data.PromoNotification;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.RestResponse;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.mvp.presenter.transfer.TransferPresenter2;
import id.co.pelsavio.brimo.mvp.view.transfer.TransferView3;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class PendingTransferBankLainActivity extends BaseActivity implements TransferView3, View.OnClickListener {

    @Bind(R.id.tb_pending)
    Toolbar toolbarpending;

    @Bind(R.id.tv_desc_verifikasi)
    TextView tvDescVerifikasi;

    @Bind(R.id.rv_detail_pending)
    RecyclerView rvdetaildata;
    @Bind(R.id.rv_nominal_pending)
    RecyclerView rvdetailnominal;
    @Bind(R.id.rv_total_pending)
    RecyclerView rvtotalpending;

    @Bind(R.id.img_cek)
    ImageView checkImage;
    @Bind(R.id.btn_pending)
    Button button;

    /**
     * Static fields filled by parseIntentExtras; a missing or unparsable extra leaves the earlier
     * value in place.
     */
    static TransactionReport transactionData;
    static PaymentRequest confirmationData;

    /**
     * Shared by launch and parseIntentExtras as extra keys, and also used as log tags when
     * serialising in launch.
     */
    protected static String pendingExtraKey = "konfirmasi_pending";
    protected static String responseExtraKey = "konfirmasi_response";

    /**
     * Empty until onCreate chooses one of two URL resources based on the root flag.
     */
    protected String checkStatusUrl = "";

    TransferPresenter2<TransferView3> presenter;

    private void attachPresenter() {
        this.getAppComponent().injectPendingTransfer( this);
    }

    /**
     * Sets the static rootDetected flag before starting, so the new screen reads the value passed
     * here. A null report or request is simply not added. A serialisation error is logged only
     * when isDebugMode is false, and the screen still starts without that extra.
     */
    public static void launch(final Activity activity, final TransactionReport pending, final boolean isRooted, final PaymentRequest paymentRequest) {
        Intent intent = new Intent(activity, PendingTransferBankLainActivity.class);
        rootDetected = isRooted;

        if(pending != null){
            try {
                intent.putExtra(pendingExtraKey, new Gson().toJson(pending));
            } catch (Exception ex) {
                if(!GeneralHelper.isDebugMode())
                    Log.e(pendingExtraKey, "launchIntent: ", ex);
            }
        }

        if(paymentRequest != null){
            try {
                intent.putExtra(responseExtraKey, new Gson().toJson(paymentRequest));
            } catch (Exception ex) {
                if(!GeneralHelper.isDebugMode())
                    Log.e(responseExtraKey, "launchIntent: ", ex);
            }
        }

        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Every error reported here becomes a snackbar, with no error-code check.
        showSnackbar(errorMessage, -2, this, false);
    }

    /**
     * Each extra is parsed in its own try block, so a bad report does not stop the payment request
     * from being read. A null bundle does nothing.
     */
    protected void parseIntentExtras(Bundle bundle){
        if (bundle != null) {
            try {
                String t = bundle.getString(pendingExtraKey);
                if(t != null){
                    transactionData = new Gson().fromJson(t, TransactionReport.class);
                }
            } catch (Exception ex) {
                if(!GeneralHelper.isDebugMode())
                    Log.e("PendingTransferBankLain", "parseDataIntentInquiry: ", ex);
            }

            try {
                String t = bundle.getString(responseExtraKey);
                if(t != null){
                    confirmationData = new Gson().fromJson(t, PaymentRequest.class);
                }
            } catch (Exception ex) {
                if(!GeneralHelper.isDebugMode())
                    Log.e("PendingTransferBankLain", "parseDataIntentInquiry: ", ex);
            }
        }
    }

    @Override
    public void showStatusError(RestResponse errorData) {
        // Shows the description in a failure dialog and sets RESULT_OK without closing, so the
        // caller still receives OK.
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", errorData.getDescription());
        setResult(RESULT_OK);
    }

    @Override
    public void showReport(TransactionReport report) {
        ReceiptActivity.start(this, report);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 relays OK or CANCELED together with the child's data, then closes.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK, data);
            } else {
                setResult(RESULT_CANCELED, data);
            }
        } else {
            // Any other code closes only for 107 with RESULT_OK. Anything else returns early and
            // keeps the screen open.
            if (requestCode != 107 || resultCode != RESULT_OK) {
                return;
            }

            setResult(RESULT_OK);
        }

        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // The button is the only view wired to this listener, so any click starts a status check
        // with the current static data and URL.
        if (rootDetected)
            presenter.requestInquiry(transactionData, checkStatusUrl, confirmationData);
        else
            presenter.requestDataInquiry(transactionData, checkStatusUrl, confirmationData);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_transfer_bank_lain);

        // Extras are parsed before the URL choice and view setup, so transactionData is ready when
        // the lists are filled.
        if (getIntent().getExtras() != null) {
            parseIntentExtras(getIntent().getExtras());
        }

        // With rootDetected false the url_check_status string is used; with it true,
        // url_check_status_fm.
        checkStatusUrl = GeneralHelper.getStringSafe(!rootDetected ? R.string.url_check_status : R.string.url_check_status_fm);
        // The presenter is attached here but first started in onResume.
        attachPresenter();
        ButterKnife.bind( this);
        GeneralHelper.setToolbarTitle( this, toolbarpending, "");

        // Without a report only a debug log is written and the lists stay empty, but the button is
        // still wired below.
        if (transactionData != null) {
            // The loading dialog is dismissed only when a report was parsed.
            GeneralHelper.dismissLoadingDialog();
            tvDescVerifikasi.setText("Transaksi Anda sedang diverifikasi");
            rvdetaildata.setHasFixedSize(true);
            LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvdetaildata.setLayoutManager(dataLayoutManager);
            // The lists show the report's header data, amount data and total data, in that order.
            DataTransaksiAdapter rvdetaildataadapter = new DataTransaksiAdapter(transactionData.getHeaderDataView(), this);
            rvdetaildata.setAdapter(rvdetaildataadapter);

            rvdetailnominal.setHasFixedSize(true);
            LinearLayoutManager nominalLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvdetailnominal.setLayoutManager(nominalLayoutManager);
            DetailTransaksiAdapter rvdetailnominaladapter = new DetailTransaksiAdapter(transactionData.getAmountData(), this);
            rvdetailnominal.setAdapter(rvdetailnominaladapter);

            rvtotalpending.setHasFixedSize(true);
            LinearLayoutManager totalLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
            rvtotalpending.setLayoutManager(totalLayoutManager);
            TotalTransaksiAdapter rvtotaladapter = new TotalTransaksiAdapter(transactionData.getTotalData(), this);
            rvtotalpending.setAdapter(rvtotaladapter);
        } else {
            Log.d("kosong", "Null");
        }

        button.setOnClickListener( this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the notification broadcast reaches this
        // screen only between resume and pause.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(notificationReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, as onPause unregisters it.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notification"));
        // This is also the first presenter start after onCreate.
        if (presenter != null) {
            presenter.setView( this);
            presenter.start();
        }
    }

    @Override
    protected void onNotificationReceived(Intent intent) {
        String notificationJson = null;
        PromoNotification notificationData = null;

        if (intent != null) {
            try {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    try {
                        notificationJson = extras.getString("notification");
                        notificationData = new Gson().fromJson(notificationJson, PromoNotification.class);
                        // Non-promo notifications re-check the pending status unless a check is already running
                        if(notificationData != null && !notificationData.getType().equalsIgnoreCase("promo_blast")){
                            boolean pendingFlag = presenter.isProcessing();
                            if(!pendingFlag){
                                // Uses the same root-flag choice of inquiry call as onClick.
                                if (rootDetected)
                                    presenter.requestInquiry(transactionData, checkStatusUrl, confirmationData);
                                else
                                    presenter.requestDataInquiry(transactionData, checkStatusUrl, confirmationData);
                            }
                        }
                    } catch (Exception ex) {
                        if(!GeneralHelper.isDebugMode())
                            Log.e("PendingTransferBankLain", "parseDataNotif: ", ex);
                    }
                }
            } catch (Exception ex) {
                if(!GeneralHelper.isDebugMode())
                    Log.e("PendingTransferBankLain", "parseDataNotif: ", ex);
            }
        }
    }
}
