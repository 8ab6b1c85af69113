/*
 * Shows the confirmation screen for an online BRIZZI payment and leads the user on to PIN entry.
 * launch serializes the PaymentRequest and DestinationForm to JSON extras, stores the card reader
 * in a static field and starts the screen for a result. onCreate parses the extras back; then it
 * fills in the source account, the amount and total lists, the billing target and the labels, and
 * wires up the pay button. Tapping pay opens a PinFragment, and a submitted PIN is forwarded with
 * the same data and the stored reader to CekBrizziDuaActivity. Results arriving under request
 * codes 100 or 107 are passed back to the caller through setResult, while a PIN error is kept in a
 * static field and shown here instead.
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

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import id.bri.brizzi.brizzisdk.card.BrizziCardReader;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.DetailTransaksiAdapter;
import id.co.pelsavio.brimo.adapters.TotalKonfirmasiAdapter;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.ui.callback.action.ActionListener;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.model.IconListItem;
import id.co.pelsavio.brimo.model.OtpData;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.model.TransactionReport;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.ui.customviews.dialog.ExitConfirmDialog;
import id.co.pelsavio.brimo.ui.fragments.PinFragment;

public class KonfirmasiBrizziOnlineActivity extends BaseActivity implements ActionListener, PinFragment.PinListener, View.OnClickListener {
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

    @Bind(R.id.edketerangan)
    EditText etNote;

    @Bind(R.id.rv_detail_payment)
    RecyclerView rvDetail;

    @Bind(R.id.rv_total_payment)
    RecyclerView rvTotal;

    @Bind(R.id.btnSubmit)
    Button btnBayar;

    /**
     * Adapters for the amount breakdown list and the totals list, both created in setupRekening
     * from the request's data.
     */
    DetailTransaksiAdapter detailAdapter;
    TotalKonfirmasiAdapter totalAdapter;
    /**
     * Static so that launch, which has no instance, can pass the reader to the activity it starts;
     * each launch overwrites it.
     */
    static BrizziCardReader brizziSdk;

    /**
     * Extra keys shared by launch and parseIntentData; both sides must use the same key for a
     * value to make the trip.
     */
    protected static String EXTRA_KONFIRMASI_DATA = "konfirmasi_data";
    protected static String EXTRA_PARAMS_KONFIRM_DATA = "params_konfirm_data";
    protected static String EXTRA_URL_PAYMENT = "url_payment";
    protected static String EXTRA_URL_TITLE = "url_title";


    IconListItem rekening;
    IconListItem tujuan;

    protected PaymentRequest konfirmasiData;
    protected String urlPayment;
    protected DestinationForm konfirmParams;
    /**
     * Static, so a stored PIN error outlives the activity instance; showPendingErrorPin clears it
     * after showing it, so each message appears once.
     */
    protected static String pendingErrorPin;

    public static void launch(Activity fromAcitivity, PaymentRequest inquiryResponseData,
                              String urlPaymentData, String urlParamsPaymentData, DestinationForm params,
                              BrizziCardReader brizziCardReader, boolean rootChecker) {
        // A Gson failure on either object is caught and logged, and the intent is still sent with
        // whatever extras were added. A null request or form simply leaves its extra out, and
        // parseIntentData then leaves the matching field null.
        Intent intent = new Intent(fromAcitivity, KonfirmasiBrizziOnlineActivity.class);
        brizziSdk = brizziCardReader;

        try {
            if (inquiryResponseData != null) {
                Gson converter = new Gson();
                String jsonReq = converter.toJson(inquiryResponseData);
                intent.putExtra(EXTRA_KONFIRMASI_DATA, jsonReq);
            }

        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode())
                Log.e(EXTRA_KONFIRMASI_DATA, "launchIntent: ", e);
        }

        try {
            if (params != null) {
                Gson converter = new Gson();
                String jsonReq = converter.toJson(params);
                intent.putExtra(EXTRA_PARAMS_KONFIRM_DATA, jsonReq);
            }

        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode())
                Log.e(EXTRA_PARAMS_KONFIRM_DATA, "launchIntent: ", e);
        }

        try {
            intent.putExtra(EXTRA_URL_PAYMENT, urlPaymentData);
            intent.putExtra(EXTRA_URL_TITLE, urlParamsPaymentData);
        } catch (Exception e) {
            if (!GeneralHelper.isDebugMode())
                Log.e("KonfirmasiBrizziOnlineA", "launchIntent: ", e);
        }

        // The caller receives this screen's result under request code 100.
        fromAcitivity.startActivityForResult(intent, 100);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a closable bottom dialog; any other
        // message becomes a snackbar that stays until dismissed.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialogWithClose(this, message);
        else
            showSnackbar(message,Snackbar.LENGTH_INDEFINITE,this,false);
    }

    protected void showPendingErrorPin() {
        if (pendingErrorPin != null) {
            showSnackbar(pendingErrorPin,Snackbar.LENGTH_INDEFINITE,this,false);
            pendingErrorPin = null;
        }
    }

    @Override
    public void onPinSubmitted(String pin) {
        // Passes the entered PIN on to the next step together with the parsed request, payment
        // URL, form and static card reader, with the card type fixed as "BRIZZI".
        CekBrizziDuaActivity.launch(this,konfirmasiData,urlPayment,pin,"BRIZZI",konfirmParams,brizziSdk,rootDetected);
    }

    protected void parseIntentData(Bundle bundle) {
        if (bundle != null) {
            // Each extra is parsed only if present. An exception anywhere in this block skips the
            // remaining reads, leaving those fields at their previous values, and is only logged.
            try {
                String json = bundle.getString(EXTRA_KONFIRMASI_DATA);
                if (json != null) {
                    Gson converter = new Gson();
                    konfirmasiData = converter.fromJson(json, PaymentRequest.class);
                }
                String jsonParams = bundle.getString(EXTRA_PARAMS_KONFIRM_DATA);
                if (jsonParams != null) {
                    Gson converter = new Gson();
                    konfirmParams = converter.fromJson(jsonParams, DestinationForm.class);
                }


                urlPayment = bundle.getString(EXTRA_URL_PAYMENT);
                bundle.getString(EXTRA_URL_TITLE);
            } catch (Exception e) {
                if (!GeneralHelper.isDebugMode())
                    Log.e("KonfirmasiBrizziOnlineA", "parseDataIntentInquiry: ", e);
            }


        }
    }

    protected void setupTujuan() {

        // A list type of "image" shows the logo view and loads the icon, using the form's index.
        // Any other type hides the logo and shows initials taken from the title. Title and
        // subtitle are filled in for both cases.
        tujuan = konfirmasiData.getBillingDetail();

        if(tujuan != null ){
            if(tujuan.getListType().equals("image")){
                llLogo.setVisibility(View.VISIBLE);
                rlInisial.setVisibility(View.GONE);
                GeneralHelper.loadImage(this, tujuan.getIconPath(), tujuan.getIconName(), ivIcon,konfirmParams.getIndex());
            }else{
                llLogo.setVisibility(View.GONE);
                rlInisial.setVisibility(View.VISIBLE);
                String source = tujuan.getTitle();
                tvInisialTujuan.setText(GeneralHelper.getInitials(source));
            }
            tvTujuan.setText(tujuan.getTitle());
            tvNomorPayment.setText(tujuan.getSubtitle());

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_konfirmasi_brizzi_online);
        // Binding must follow setContentView so the views exist. Parsing must come before
        // setupRekening, which reads konfirmasiData and konfirmParams.
        ButterKnife.bind(this);
        if (getIntent().getExtras() != null) {

            parseIntentData(getIntent().getExtras());
        }

        setupRekening();

        GeneralHelper.setToolbarTitle(this, toolbarbriva, "Konfirmasi");

        // Shows a PIN error left in the static field by an earlier instance, then clears it.
        showPendingErrorPin();

        btnBayar.setOnClickListener(this);

        // The status bar colour calls exist only from Lollipop on; older versions keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.toolbar_blue));
        }
    }

    protected void setupRekening() {
        try {
            // The source account, detail and total lists are filled inside a try with an empty
            // catch. A failure part way through leaves the remaining views here unset, while the
            // billing section, labels and button text below still run.
            rekening = konfirmasiData.getSourceAccountDataView();

            tvNamaRekening.setText(rekening.getTitle());
            tvNoRek.setText(rekening.getSubtitle());
            String source = rekening.getTitle();
            tvInisial.setText(GeneralHelper.getInitials(source));

            rvDetail.setHasFixedSize(true);
            rvDetail.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            detailAdapter = new DetailTransaksiAdapter(konfirmasiData.getAmountDataView(), this);
            rvDetail.setAdapter(detailAdapter);


            rvTotal.setHasFixedSize(true);
            rvTotal.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
            totalAdapter = new TotalKonfirmasiAdapter(konfirmasiData.getTotalDataView(), this);
            rvTotal.setAdapter(totalAdapter);

        }catch (Exception e){

        }
        // Without billing detail the whole billing block is hidden rather than shown empty.
        if (konfirmasiData.getBillingDetail() != null) setupTujuan();
        else llDetailBilling.setVisibility(View.GONE);

        lblTujuan.setText(konfirmParams.getDestinationLabel());
        btnBayar.setText(konfirmParams.getSubmitButtonText());
    }

    @Override
    public void onActionStarted(TransactionReport transactionReport) {
        // Opens the receipt only when the report's immediately flag is true; otherwise the call
        // does nothing.
        if (transactionReport.getImmediatelyFlag().equals(true)) {
            ReceiptActivity.start(this, transactionReport);
        }

    }

    @Override
    public void onActionError(String message) {
        // Returns RESULT_CANCELED with the message under "error_message" and closes the screen,
        // leaving the caller to show the message.
        Intent intent=new Intent();
        intent.putExtra("error_message",message);
        setResult(RESULT_CANCELED,intent);
        finish();

    }

    @Override
    public void onActionSuccess(String message) {
        // Shows the message in the dialog keyed "transaksigagal" and sets the result to OK, but
        // leaves the screen open.
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", message);
        setResult(RESULT_OK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // For request code 100, an OK result is forwarded with its data and the screen closes. On
        // any other result, a null intent sets a plain cancel and returns without closing. An
        // "error_pin_brizzi" extra is stored and shown as a snackbar, and the screen stays open
        // for another try. Any other cancel forwards its data and closes the screen.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK,data);
            }else {
                setResult(RESULT_CANCELED);
                if(data==null) return;
                if (data.getStringExtra("error_pin_brizzi") != null) {
                    pendingErrorPin = data.getStringExtra("error_pin_brizzi");
                    showPendingErrorPin();
                    return;
                }
                setResult(RESULT_CANCELED, data);
            }
        }else if (requestCode == 107) {
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }else {
                return;
            }
        }else{
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back does not leave at once: a confirmation dialog is shown, and only its confirm
        // callback, onBackConfirmed, performs the normal back. commitAllowingStateLoss lets the
        // dialog be added even after state has been saved.
        ExitConfirmDialog dialog = new ExitConfirmDialog(this::onBackConfirmed, "Pembatalan Transaksi", "Apakah Anda akan membatalkan transaksi?");
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialog, null);
        ft.commitAllowingStateLoss();

    }

    public void onBackConfirmed() {
        super.onBackPressed();
    }

    @Override
    public void onActionCompleted(OtpData otpData) {
        // Opens ReceiptTarikActivity with the given OTP data.
        ReceiptTarikActivity.openReceipt(this, otpData);
    }

    @Override
    public void onForgotPin() {
        // The forgot-PIN screen depends on the inherited rootDetected flag: LupaPinFastActivity
        // when it is set, LupaPinActivity otherwise.
        if (rootDetected) LupaPinFastActivity.start(this);
        else LupaPinActivity.launch(this);
    }

    @Override
    public void onClick(View view) {
        // Only the pay button registers this listener, so any click here opens the PIN dialog,
        // with this activity passed as both constructor arguments.
        PinFragment pinFragment = new PinFragment(this, this);
        pinFragment.show();
    }
}
