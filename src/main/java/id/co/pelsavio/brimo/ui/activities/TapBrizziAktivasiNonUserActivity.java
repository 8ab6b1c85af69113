/*
 * Reads a BRIZZI card over NFC and carries a card update between the card reader and the
 * presenter. onCreate finds an NFC adapter and wires the presenter, and onResume turns on
 * foreground dispatch so each tapped tag returns to this instance through onNewIntent. There a
 * BrizziCardReader is opened on the tag's IsoDep, and when updateBalance answers "02" the card
 * number and reader data go to the presenter. The callbacks onCardRead and onInquiryResult then
 * write the server reply onto the card and report the outcome through showReceiptWithOptions or
 * showStatus. These callbacks use brizziCard from the last tag, and retries and receipts also use
 * the static cardData.
 */
package id.co.pelsavio.brimo.ui.activities;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.bri.brizzi.brizzisdk.card.BrizziCardReader;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanStatusView;
import id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziView;
import id.co.pelsavio.brimo.data.model.CardBalanceInfo;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class TapBrizziAktivasiNonUserActivity extends BaseActivity implements TapBrizziView  {

    private NfcAdapter nfcAdapter;
    private NfcManager nfcManager;
    /**
     * Reader for the most recent tag, replaced on each onNewIntent; the card callbacks below all
     * use it, so they expect a tag to have been read first.
     */
    BrizziCardReader brizziCard;
    private String responseCode;
    /**
     * Static, so the value outlives this instance and is shared with any other; set by onCardRead
     * and read by retryAuthentication and openReceipt.
     */
    protected static CardBalanceResponse cardData;

    @Bind(R.id.tb_briva)
    Toolbar toolbar;

    @Inject
    LoanStatusView<TapBrizziView> presenter;

    @Bind(R.id.img_cek)
    ImageView imageView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_brizzi_aktivasi);
        ButterKnife.bind(this);

        GeneralHelper.setToolbar(this, toolbar, "BRIZZI");
        initPresenter();
        nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
        nfcAdapter = nfcManager.getDefaultAdapter();
        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            if (nfcAdapter == null){
                // With no adapter at all the screen stays open with an indefinite snackbar, and
                // onResume and onPause skip dispatch because nfcAdapter is null.
                showSnackbar("Device tidak support NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
            } else {
                if (!nfcAdapter.isEnabled())
                    showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
                else {
                    // Only this fallback path hands the launching intent to onNewIntent right
                    // away; when NfcManager supplies an enabled adapter, tags arrive only through
                    // foreground dispatch.
                    onNewIntent(getIntent());
                }
            }
        } else if (!nfcAdapter.isEnabled()) {
            // an adapter found by NfcManager gets the same warning when NFC is off
            showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (nfcAdapter != null) {
            // SINGLE_TOP makes the dispatched tag intent reach this running instance through
            // onNewIntent instead of creating a new activity.
            Intent i = new Intent(this, TapBrizziAktivasiNonUserActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, i, 0);
            IntentFilter[] filters = new IntentFilter[0];
            nfcAdapter.enableForegroundDispatch(this, pendingIntent, filters, null);
        }

    }

    @Override
    protected void onStop() {
        presenter.stop();
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Any exception while reading the tag or talking to the card lands in the catch below
            // and shows a read-failure snackbar.
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            IsoDep isoDep = IsoDep.get(tag);
            brizziCard = new BrizziCardReader(isoDep);

            String responseAuth = brizziCard.updateBalance();
            // Only "02" moves the flow on, sending the card number and reader response with
            // rootDetected to the presenter; any other answer ends here with no message.
            if (responseAuth.equalsIgnoreCase("02")) {
                presenter.showLoanRequest(new CardRandomPairRequest(brizziCard.getCardNumber(), brizziCard.getResponseData()), rootDetected);
            }
        } catch(Exception ex) {
            showSnackbar("Kartu Gagal Terbaca", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    protected void initPresenter() {
        // Injection must run before the null check; when it leaves presenter null, no view is set,
        // nothing is started and no resource strings are passed.
        getAppComponent().injectTapBrizziAktivasiNonUser(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            presenter.showError(GeneralHelper.getStringSafe(R.string.url_non_user_check_top_up_brizzi));
            presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_non_user_aktivasi_top_up_brizzi));
            presenter.showLoading(GeneralHelper.getStringSafe(R.string.url_non_user_check_validate_brizzi));
        }
    }

    @Override
    public void onCardRead(CardBalanceResponse data) {
        cardData = data;
        submitActivation(data);
    }

    @Override
    public void onInquiryResult(CardInfo2 data) {
        handleInquiryStatus(data);
    }

    @Override
    public void onActivationFailed(String message) {
        // Reports failure as RESULT_CANCELED with the message under
        // "error_message_aktivasi_brizzi"; onError uses the key "error_message" instead, so the
        // caller must check both.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("error_message_aktivasi_brizzi", message);
        setResult(RESULT_CANCELED, resultIntent);
        finish();
    }


    @Override
    public void onError(String message) {
        Intent intent = new Intent();
        intent.putExtra("error_message", message);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onTransactionFailed(String data) {
        // Unlike the two error paths, this shows a dialog, returns RESULT_OK and does not finish,
        // so the screen stays open.
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", data);
        setResult(RESULT_OK);
    }

    @Override
    public void retryAuthentication(String randomPair) {
        // Writes "44" to the card; the receipt request is built the same way in both branches and
        // only the last argument differs: true when the card answers "00", false otherwise.
        responseCode = brizziCard.topupCallback("44");

        if (responseCode.equals("00")) {
            presenter.showReceiptWithOptions(new CardBalanceRequest2(brizziCard.getCardNumber(), brizziCard.getLastResponse(), brizziCard.getCardBalance(), cardData.getReff(), cardData.getReferenceNumber()), rootDetected, true);
        } else {
            presenter.showReceiptWithOptions(new CardBalanceRequest2(brizziCard.getCardNumber(), brizziCard.getLastResponse(), brizziCard.getCardBalance(), cardData.getReff(), cardData.getReferenceNumber()), rootDetected, false);
        }
    }

    @Override
    public void openReceipt() {
        RecieptBrizziActivty.startReceipt(this, cardData, tamperDetected);
    }

    @Override
    public void onBackPressed() {
        presenter.stop();
        super.onBackPressed();
    }

    private void submitActivation(CardBalanceResponse data) {
        responseCode = brizziCard.updateCallback(data.getKey() + data.getRcHost());

        if (responseCode.equals("00")) {
            presenter.showReceiptWithOptions(new CardBalanceRequest2(brizziCard.getCardNumber(), brizziCard.getLastResponse(), brizziCard.getCardBalance(), data.getReff(), data.getReferenceNumber()), rootDetected, true);
        } else {
            presenter.showReceiptWithOptions(new CardBalanceRequest2(brizziCard.getCardNumber(), brizziCard.getLastResponse(), brizziCard.getCardBalance(), data.getReff(), data.getReferenceNumber()), rootDetected, false);
        }
    }

    private void handleInquiryStatus(CardInfo2 data) {
        String RC = brizziCard.inquiryThenUpdate(data.getKey() + data.getRcHost());
        if (RC.equalsIgnoreCase("02")) {
            // The balance string is converted with Integer.valueOf, which throws
            // NumberFormatException for non-numeric text; nothing in this method catches it.
            presenter.showStatus(new CardBalanceInfo(brizziCard.getCardNumber(), brizziCard.getResponseData(), Integer.valueOf(brizziCard.getCardBalance())), rootDetected);
        } else if (RC.equalsIgnoreCase("03")) {
            showSnackbar("Kartu Tidak Terbaca , Ulangi", Snackbar.LENGTH_INDEFINITE, this, false);
        } else if (RC.equalsIgnoreCase("44")) {
            showSnackbar("Gagal Koneksi", Snackbar.LENGTH_INDEFINITE, this, false);
        } else {
            // Any other code produces only a log line, and only when GeneralHelper.isDebugMode()
            // returns false.
            if (!GeneralHelper.isDebugMode()) {
                Log.d("Inquiry Status", "Else, RC:" + RC);
            }
        }
    }

    public static void start(Activity activity, Integer id) {
        Intent intent = new Intent(activity, TapBrizziAktivasiNonUserActivity.class);
        // Starts for result with request code 100; the caller gets RESULT_CANCELED plus an error
        // extra from onError or onActivationFailed, or RESULT_OK from onTransactionFailed.
        activity.startActivityForResult(intent, 100);
    }
}
