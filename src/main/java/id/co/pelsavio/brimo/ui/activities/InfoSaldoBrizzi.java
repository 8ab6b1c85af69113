/*
 * Shows a BRIZZI card read earlier: its number in groups of four, balance, pending balance, status
 * and transaction history, with buttons to top up or to activate the pending balance. The caller
 * hands over the card reader, balance info and flags through static fields set in start before the
 * activity is launched, and onCreate reads them back. The injected presenter is given inquiry and
 * confirmation URLs chosen by the root flag. openInquiry, a BrizziView callback, opens the next
 * inquiry screen. Results from later screens either pass straight up to the caller or, for an
 * activation error, show a message and keep this screen open.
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
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanel;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.data.TransferForm;
import id.co.pelsavio.brimo.model.BillingInquiry;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

import java.util.ArrayList;

public class InfoSaldoBrizzi extends BaseActivity implements BrizziView, View.OnClickListener {

    String balanceText;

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

    @Bind(R.id.tv_status) TextView tv_status;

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
     * isFm is filled from the isTopUoReady argument of start, not from isTopUpReady below.
     */
    protected static boolean isFm;

    LoanPanel<BrizziView> presenter;

    protected BrizziHistoryAdapter historyAdapter;

    private ArrayList<HistoryRecord> historyList;

    protected static CardInfo2 balanceInfo;

    protected static boolean isTopUpReady;

    /**
     * Static, so an activation error outlives this instance until showActivationError shows it
     * once and clears it.
     */
    protected static String pendingErrorMessage;

    static BrizziCardReader brizziInfo;

    protected static Integer minimumBalance;

    /**
     * The statics must be set before startActivityForResult, because onCreate reads them. The
     * caller receives this screen's result under request code 100.
     */
    public static void start(Activity activity, BrizziCardReader info, CardInfo2 balanceInfo, boolean isTopUoReady,  boolean isRooted) {
        Intent intent = new Intent(activity, InfoSaldoBrizzi.class);
        brizziInfo = info;
        InfoSaldoBrizzi.balanceInfo = balanceInfo;
        isFm = isTopUoReady;
        BaseActivity.rootDetected = isRooted;
        activity.startActivityForResult(intent, 100);
    }

    protected void showActivationError() {
        if (pendingErrorMessage != null) {
            showSnackbar(pendingErrorMessage, -2, this, false);
            pendingErrorMessage = null;
        }
    }

    /**
     * Works on a copy of the number and moves the insert point forward five places each time: four
     * digits plus the space just added. For 1234567890123456, spaces go in at 4, 9 and 14, giving
     * "1234 5678 9012 3456". The loop stops when the point reaches the length, so no trailing
     * space appears.
     */
    public void displayCardNumber() {
        StringBuilder cardNumberBuilder = new StringBuilder(brizziInfo.getCardNumber());

        // Insert a space after every group of four digits
        int indexPlusOne = 4;
        while(indexPlusOne < cardNumberBuilder.length()){
            cardNumberBuilder.insert(indexPlusOne, " ");
            indexPlusOne += 4 + 1;
        }

        noBrizzi.setText(cardNumberBuilder.toString());
    }


    protected void requestTopUpInquiry() {
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
           // A rooted device gets the _fm pair of URLs. In both branches the first URL goes
           // through showWarning (inquiry) and the second through showSuccess (confirmation).
           if (!rootDetected) {
               presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_top_up_brizzi));
               presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_top_up_brizzi));
           } else {
               presenter.showWarning(GeneralHelper.getStringSafe(R.string.url_inquiry_top_up_brizzi_fm));
               presenter.showSuccess(GeneralHelper.getStringSafe(R.string.url_konfirmasi_top_up_brizzi_fm));
           }
        }
    }

    /**
     * Labels and icon for the next inquiry screen, handed over by openInquiry.
     */
    public TransferForm buildInquiryForm() {
        TransferForm form = new TransferForm();
        form.setDestinationLabel("Nomor Tujuan");
        form.setNominalLabel("Nominal");
        form.setSubmitButtonText("Beli");
        form.setNote("Pembayaran");
        form.setStep(R.drawable.brizzi);
        return form;
    }

    @Override
    public void openInquiry(final BillingInquiry inquiryResponse, String totalAmount, final String providerCode) {
        InquiryBrizziActivity.launch(this, inquiryResponse, "BRIZZI", totalAmount, providerCode, buildInquiryForm(), brizziInfo,  BaseActivity.rootDetected, isFm, isTopUpReady);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK with data goes straight to the caller and closes this screen; OK without data leaves
        // it open.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                setResult(RESULT_OK, data);
                finish();
            }
        } else {
            // Any other result first marks this screen as canceled. An activation error in the
            // data is shown here and the screen stays; data without one closes it; no data leaves
            // it open with the canceled result already set.
            setResult(RESULT_CANCELED, data);
            if (data != null) {
                if (data.getStringExtra("error_message_aktivasi_brizzi") != null) {
                    pendingErrorMessage = data.getStringExtra("error_message_aktivasi_brizzi");
                    showActivationError();
                } else {
                    setResult(RESULT_CANCELED, data);
                    finish();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSubmitTopUpSekarang: {
                // Top-up proceeds only for a card whose status is Aktif, ignoring case. For any
                // other card this button reads OK and simply closes the screen.
                if (brizziInfo.getCardStatus().equalsIgnoreCase("Aktif")) {
                    presenter.showStatus(brizziInfo.getCardNumber(), BaseActivity.rootDetected);
                } else {
                    finish();
                }
                break;
            }
            case R.id.btn_aktivasi: {
                TapBrizziAktivasiActivity.start(this, rootDetected, isFm, isTopUpReady, minimumBalance);
                break;
            }
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_brizzi);
        ButterKnife.bind(this);
        requestTopUpInquiry();
        GeneralHelper.setToolbarTitle(this, toolbar, "BRIZZI");
        buttonTopUpSekarang.setOnClickListener(this);
        buttonAktivasi.setOnClickListener(this);
        // balanceInfo is dereferenced without a check, so start must pass it whenever it passes a
        // card reader.
        if (brizziInfo != null) {

            tv_status.setText(brizziInfo.getCardStatus());
            // Activation is offered only when there is a pending balance; at zero the button is
            // disabled and faded to 30% opacity.
            if (balanceInfo.getPendingBalance() == 0) {
                buttonAktivasi.setEnabled(false);
                buttonAktivasi.setAlpha(0.3F);
            } else {
                buttonAktivasi.setEnabled(true);
                buttonAktivasi.setAlpha(1F);
            }
            String pendingBal = String.valueOf(balanceInfo.getPendingBalance());
            tv_pending.setText(GeneralHelper.formatAmountString(pendingBal));


            balanceText = brizziInfo.getCardBalance();
            saldo.setText(GeneralHelper.formatAmountString(balanceText));

            showActivationError();
            displayCardNumber();

            historyList = brizziInfo.parseHistory();
            // Only a null history hides the list; an empty one still shows the list, with no rows.
            if (historyList == null){
                tvNoHistory.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                historyAdapter = new BrizziHistoryAdapter(historyList, this);
                recyclerView.setAdapter(historyAdapter);
                recyclerView.setVisibility(View.VISIBLE);
            }
            // Both branches use the same card background. An inactive card shows the non-active
            // label, hides the pending section and turns the top-up button into OK.
            if(brizziInfo.getCardStatus().equalsIgnoreCase("Aktif")){
                relativeLayout.setBackgroundResource(R.drawable.brizzi_background);
                tv_non_aktif.setVisibility(View.INVISIBLE);
                rlPending.setVisibility(View.VISIBLE);
                tv_status.setText(brizziInfo.getCardStatus());
            } else {
                relativeLayout.setBackgroundResource(R.drawable.brizzi_background);
                tv_non_aktif.setVisibility(View.VISIBLE);
                rlPending.setVisibility(View.GONE);
                tv_status.setText(brizziInfo.getCardStatus());
                buttonTopUpSekarang.setText("OK");
            }
        }
    }

    @Override
    protected void onStop() {
        // The presenter is stopped here and in onBackPressed; its start call is in
        // requestTopUpInquiry, which is reached from onCreate.
        presenter.stop();
        super.onStop();
    }
}
