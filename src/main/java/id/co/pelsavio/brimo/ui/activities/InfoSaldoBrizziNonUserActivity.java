/*
 * Shows a BRIZZI card's status, balance, pending balance, number and history to a user who is not
 * logged in, and offers activation when a pending balance exists. launch stores the card data in
 * static fields before starting the screen, and onCreate reads them back. The presenter's inquiry
 * result reaches openInquiry, which forwards the card and flags to the inquiry screen.
 * onActivityResult either passes a child screen's outcome up and closes, or stays open to show an
 * activation error. errorMessage is held statically so that a message stored before onCreate is
 * still shown once.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.bri.brizzi.brizzisdk.card.BrizziCardReader;
import id.bri.brizzi.brizzisdk.card.HistoryRecord;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.adapters.BrizziHistoryAdapter;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;

import java.util.ArrayList;

public class InfoSaldoBrizziNonUserActivity extends BaseActivity implements View.OnClickListener, BrizziView {
    @Bind(R.id.tb_briva)
    Toolbar toolbar;
    @Bind(R.id.btnSubmitTopUpSekarang)
    Button buttonTopUpSekarang;
    @Bind(R.id.noBrizzi)
    TextView noBrizzi;
    @Bind(R.id.tv_saldo)
    TextView saldo;
    @Bind(R.id.tv_no_history)
    TextView tvNoHistory;
    @Bind(R.id.rv_history_brizzi)
    RecyclerView recyclerView;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.tv_saldo_pending)
    TextView tv_pending;
    @Bind(R.id.btn_aktivasi)
    Button buttonAktivasi;
    @Bind(R.id.rl_card)
    RelativeLayout relativeLayout;
    @Bind(R.id.tv_card_non_aktif)
    TextView tv_non_aktif;
    @Bind(R.id.ll_item_history_brizzi)
    LinearLayout linearLayoutHistory;
    @Bind(R.id.rl_detail_pending_brizzi)
    RelativeLayout rlPending;
    @Bind(R.id.saldoBrizii)
    TextView tvSaldoBrizzi;
    @Bind(R.id.rp)
    TextView tvRp;
    @Bind(R.id.ll_button_info_saldo)
    LinearLayout ll_button_info;

    /**
     * These statics carry the state between launch and the new instance. launch assigns the first
     * three plus the inherited rootDetected. It never sets fromAktivasi, errorMessage or
     * aktivasiFee, so these keep whatever values they last held.
     */
    static BrizziCardReader brizziInfo;
    protected static boolean fromTopUp;
    protected static boolean fromAktivasi;
    protected static String errorMessage;
    protected static CardInfo2 pendingSaldo;
    protected static Integer aktivasiFee;

    protected BrizziHistoryAdapter historyAdapter;
    LoanPanel<BrizziView> presenter;
    private ArrayList<HistoryRecord> historyList;
    String saldoAmount;

    /**
     * Clears the message after showing it, so a later call shows nothing until a new error is
     * stored.
     */
    protected void showStoredError(){
        if(errorMessage != null){
            showSnackbar(errorMessage, -2, this, false);
            errorMessage = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_aktivasi:
                TapBrizziAktivasiNonUserActivity.start(this,aktivasiFee);
                break;
        }
    }

    /**
     * The intent carries no extras, so the card data must be in the statics before
     * startActivityForResult. The calling activity finishes right after starting this one.
     */
    public static void launch(Activity activity,
                              BrizziCardReader cardInfo,
                              CardInfo2 pendingSaldoBrizzi,
                              boolean fromTopUpFlag,
                              boolean useFriendlyMachine){
        Intent intent = new Intent(activity, InfoSaldoBrizziNonUserActivity.class);
        brizziInfo = cardInfo;
        pendingSaldo = pendingSaldoBrizzi;
        fromTopUp = fromTopUpFlag;
        rootDetected = useFriendlyMachine;
        activity.startActivityForResult(intent, 100);
        activity.finish();
    }

    /**
     * Gives the labels, button text, note and step image that the inquiry screen uses for a BRIZZI
     * purchase.
     */
    public TransferForm buildInquiryData() {
        TransferForm data = new TransferForm();

        data.setDestinationLabel("Nomor Tujuan");
        data.setNominalLabel("Nominal");
        data.setSubmitButtonText("Beli");
        data.setNote("Pembayaran");
        data.setStep(R.drawable.brizzi);
        return data;
    }

    @Override
    public void openInquiry(BillingInquiry billingInquiry, String tag, String customerReference) {
        // Passes the card reader and all three flags along, so the inquiry screen knows which flow
        // it came from.
        InquiryBrizziActivity.launch(
                this,
                billingInquiry,
                "BRIZZI",
                tag,
                customerReference,
                buildInquiryData(),
                brizziInfo,
                rootDetected,
                fromTopUp,
                fromAktivasi
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so every child result goes through the same path. With
        // RESULT_OK and data, this screen sets OK and finishes. With RESULT_OK and null data, it
        // stays open and sets no result.
        int finalCode = Activity.RESULT_CANCELED;
        if(resultCode == Activity.RESULT_OK){
            if(data == null){
                return;
            }
            finalCode = Activity.RESULT_OK;
        }
        else {
            // For any code other than OK, the result is set to cancelled first. If data is null or
            // carries the activation error extra, the screen stays open with that cancelled result
            // set.
            setResult(Activity.RESULT_CANCELED, data);
            if(data == null){
                return;
            }
            // The error text is stored in the static and then shown, which also clears it.
            if(data.getStringExtra("error_message_aktivasi_brizzi") != null){
                errorMessage = data.getStringExtra("error_message_aktivasi_brizzi");
                showStoredError();
                return;
            }
        }
        setResult(finalCode, data);
        finish();
    }

    protected void initPresenter(){
        // Injection must run before the null check. The presenter is only used when injection has
        // filled it.
        getAppComponent().inject(this);
        if(presenter != null){
            presenter.attachView(this);
            presenter.start();
            // rootDetected picks between two pairs of URL string resources: the fm pair or the
            // plain pair. The inquiry URL goes to showWarning and the confirmation URL to
            // showSuccess.
            if(rootDetected){
                presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_top_up_brizzi_fm));
                presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_top_up_brizzi_fm));
            }else {
                presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_top_up_brizzi));
                presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_top_up_brizzi));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_brizzi);
        ButterKnife.bind(this);
        initPresenter();
        GeneralHelper.setToolbarTitle(this, toolbar, "BRIZZI");
        buttonAktivasi.setOnClickListener(this);
        // The top-up button is always hidden on this screen. Activation through buttonAktivasi is
        // the only action that onClick handles.
        buttonTopUpSekarang.setVisibility(View.GONE);

        // With no card data, the views keep their layout defaults and nothing is bound to them.
        if(brizziInfo != null){
            tv_status.setText(brizziInfo.getCardStatus());
            // A pending balance of 0 disables activation and dims the button to 30% opacity. Any
            // other value enables it at full opacity.
            if (Integer.valueOf(pendingSaldo.getPendingBalance()).equals(0)){
                buttonAktivasi.setEnabled(false);
                buttonAktivasi.setAlpha(0.3f);
            }else {
                buttonAktivasi.setEnabled(true);
                buttonAktivasi.setAlpha(1);
            }

            tv_pending.setText(GeneralHelper.formatAmountString(String.valueOf(pendingSaldo.getPendingBalance())));

            saldoAmount = brizziInfo.getCardBalance();
            saldo.setText(GeneralHelper.formatAmountString(saldoAmount));

            showStoredError();
            showCardNumber();

            // A null history list shows the empty-history text. Otherwise the records go to a
            // vertical list.
            historyList = brizziInfo.parseHistory();
            if(historyList==null){

                tvNoHistory.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }else{
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                historyAdapter = new BrizziHistoryAdapter(historyList,this);
                recyclerView.setAdapter(historyAdapter);
                recyclerView.setVisibility(View.VISIBLE);

            }
            // The status text is compared with "Aktif" ignoring case. Both branches set the same
            // background. An active card hides the inactive label but keeps its space, because
            // INVISIBLE is used, and shows the pending details. Any other status shows the label
            // and removes the pending section.
            if (brizziInfo.getCardStatus().equalsIgnoreCase("Aktif")){
                relativeLayout.setBackgroundResource(R.drawable.brizzi_background);
                tv_non_aktif.setVisibility(View.INVISIBLE);
                rlPending.setVisibility(View.VISIBLE);
            }
            else {
                relativeLayout.setBackgroundResource(R.drawable.brizzi_background);
                tv_non_aktif.setVisibility(View.VISIBLE);
                rlPending.setVisibility(View.GONE);
            }
            tv_status.setText(brizziInfo.getCardStatus());
        }
    }

    // Shows the card number split into groups of four digits
    public void showCardNumber(){
        StringBuilder sb = new StringBuilder(brizziInfo.getCardNumber());
        // Each inserted space shifts later digits right by one, so i steps by 5. For
        // "1234567890123456", spaces go in at 4, 9 and 14, giving "1234 5678 9012 3456". The loop
        // stops at 19 because the length is then 19.
        for(int i = 4; i<sb.length(); i+=5){
            sb.insert(i, " ");
        }
        noBrizzi.setText(sb.toString());
    }
}
