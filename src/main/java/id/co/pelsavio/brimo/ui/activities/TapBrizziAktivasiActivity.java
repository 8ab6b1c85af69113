/*
 * Reads a prepaid card over NFC (IsoDep) through BrizziCardReader and runs a chained exchange with
 * the injected presenter. A tag intent starts a read, and a "02" result sends a
 * CardRandomPairRequest. The onCardStatus callback feeds its key into the card and may send a
 * CardBalanceInfo. The onCardLoaded callback updates the card, sends a CardBalanceRequest2 and
 * opens the receipt on "00" or "88". Foreground dispatch between onResume and onPause routes tag
 * intents to this single-top activity. Most failures finish it with RESULT_CANCELED and an error
 * extra. Static isTopUpUser and rootDetected come from start.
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

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanPanelAlt;
import id.co.pelsavio.brimo.contract.view.brizzi.TapBrizziPrepaidView;
import id.co.pelsavio.brimo.data.model.CardBalanceInfo;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.CardBalanceResponse;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.bri.brizzi.brizzisdk.card.BrizziCardReader;

public class TapBrizziAktivasiActivity extends BaseActivity implements TapBrizziPrepaidView {

    /**
     * Set by start and forwarded to the receipt screen by openReceipt.
     */
    protected static boolean isTopUpUser = false;

    @Bind(R.id.tb_briva)
    Toolbar toolbar;
    @Bind(R.id.img_cek)
    ImageView imageView;

    NfcManager nfcManager;
    private NfcAdapter nfcAdapter;
    /**
     * Holds the last onCardLoaded data, so openReceipt can pass it on.
     */
    protected static CardBalanceResponse cardData;

    private String lastResponseCode;
    /**
     * Created anew for each tag in onNewIntent. Both card-processing helpers use it, so they rely
     * on a tag having been read first.
     */
    BrizziCardReader brizziCard;

    @Inject
    LoanPanelAlt<TapBrizziPrepaidView> presenter;

    /**
     * The card takes the key concatenated with the host response code. The receipt request goes to
     * the presenter before the code is checked. "00" or "88" opens the receipt. Any other code, or
     * any exception, finishes through onError.
     */
    private void processCardBalance(CardBalanceResponse responseData) {
        try {
            lastResponseCode = brizziCard.updateCallback(responseData.getKey() + responseData.getRcHost());
            presenter.showReceipt(new CardBalanceRequest2(brizziCard.getCardNumber(), brizziCard.getLastResponse(), brizziCard.getCardBalance(), responseData.getReff(), responseData.getReferenceNumber()), rootDetected);
            if (lastResponseCode.equals("00") || lastResponseCode.equals("88")) {
                openReceipt();
            } else {
                onError("Gagal Update Saldo Kartu");
            }
        } catch (Exception e) {
            onError("Gagal Update Saldo Kartu");
        }
    }

    private void handleCardStatus(CardInfo2 data) {
        // Only "02" continues with a CardBalanceInfo. The balance string is parsed with
        // Integer.valueOf. "03" and "44" show retry and connection snackbars and leave the screen
        // open.
        String inquiry = brizziCard.inquiryThenUpdate(data.getKey() + data.getRcHost());

        if (inquiry.equalsIgnoreCase("02")) {
            presenter.showStatus(new CardBalanceInfo(brizziCard.getCardNumber(), brizziCard.getResponseData(), Integer.valueOf(brizziCard.getCardBalance())), rootDetected);
        } else if (inquiry.equalsIgnoreCase("03")) {
            showSnackbar("Kartu Tidak Terbaca , Ulangi", Snackbar.LENGTH_INDEFINITE, this, false);
        } else if (inquiry.equalsIgnoreCase("44")) {
            showSnackbar("Gagal Koneksi", Snackbar.LENGTH_INDEFINITE, this, false);
        } else {
            if (!GeneralHelper.isDebugMode()) Log.d("Inquiry Status", "Else, RC:" + inquiry);
        }
    }

    /**
     * flag becomes rootDetected, which picks the endpoint set in initPresenter. Request code 100
     * returns the result to the caller.
     */
    public static void start(Activity activity, boolean flag, boolean isTopUp, boolean extraFlag, Integer extraValue) {
        Intent intent = new Intent(activity, TapBrizziAktivasiActivity.class);
        isTopUpUser = isTopUp;
        rootDetected = flag;
        activity.startActivityForResult(intent, 100);
    }

    /**
     * After injection, the presenter is attached and started. It then receives three string
     * resources, chosen by rootDetected, through showError, showFailure and showLoading.
     */
    protected void initPresenter() {
        getAppComponent().injectTapBrizziAktivasiActivity(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            if (rootDetected) {
                presenter.showError(GeneralHelper.getStringSafe(R.string.url_non_user_check_top_up_brizzi));
                presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_non_user_aktivasi_top_up_brizzi));
                presenter.showLoading(GeneralHelper.getStringSafe(R.string.url_non_user_check_validate_brizzi));
            } else {
                presenter.showError(GeneralHelper.getStringSafe(R.string.url_check_top_up_brizzi));
                presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_aktivasi_top_up_brizzi));
                presenter.showLoading(GeneralHelper.getStringSafe(R.string.url_validate_deposit_brizzi));
            }
        }
    }

    @Override
    public void onCardLoaded(CardBalanceResponse data) {
        // Stored before processing, so openReceipt can read it when processCardBalance succeeds.
        cardData = data;
        processCardBalance(data);
    }

    @Override
    public void onCardStatus(CardInfo2 data) {
        handleCardStatus(data);
    }

    @Override
    public void onActivationError(String message) {
        // Uses a different extra key from onError, which lets the caller tell an activation
        // failure from other errors.
        Intent intent = new Intent();
        intent.putExtra("error_message_aktivasi_brizzi", message);
        setResult(RESULT_CANCELED, intent);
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
    public void onTransactionFailed(String message) {
        // Unlike the other error paths, this one keeps the activity open and sets RESULT_OK.
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", message);
        setResult(RESULT_OK);
    }

    public void openReceipt() {
        RecieptBrizziActivty.startReceipt(this, cardData, isTopUpUser);
    }

    @Override
    public void onBackPressed() {
        // Stops the presenter before the default back handling finishes the activity.
        presenter.stop();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tap_brizzi_aktivasi);

        ButterKnife.bind(this);

        GeneralHelper.setToolbarTitle(this, toolbar, "EXAMPLE CARD");

        initPresenter();

        // The adapter comes from NfcManager first, with NfcAdapter.getDefaultAdapter as a
        // fallback. Without any adapter, or with NFC off, the user only sees a snackbar.
        nfcManager = (NfcManager) this.getApplicationContext().getSystemService(Context.NFC_SERVICE);
        nfcAdapter = nfcManager.getDefaultAdapter();

        if (nfcAdapter == null) {
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            String nfcError;
            if (nfcAdapter == null) {
                nfcError = "Device tidak support NFC.";
                showSnackbar(nfcError, Snackbar.LENGTH_INDEFINITE, this, false);
            } else if (!nfcAdapter.isEnabled()) {
                nfcError = "NFC tidak aktif. Silakan Aktifkan NFC.";
                showSnackbar(nfcError, Snackbar.LENGTH_INDEFINITE, this, false);
            } else {
                // Only on the fallback path with NFC enabled is the launch intent processed at
                // once as a tag intent.
                onNewIntent(getIntent());
                return;
            }
        } else if (!nfcAdapter.isEnabled()) {
            // an adapter found by NfcManager gets the same warning when NFC is off
            showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            // Any failure here, including an intent without a tag or a card read error, shows the
            // unreadable-card snackbar. Only "02" continues the exchange.
            IsoDep tag = IsoDep.get((Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG));
            brizziCard = new BrizziCardReader(tag);

            String inquiry = brizziCard.updateBalance();

            if (inquiry.equalsIgnoreCase("02")) {
                presenter.showLoanRequest(new CardRandomPairRequest(brizziCard.getCardNumber(), brizziCard.getResponseData()), rootDetected);
            }
        } catch (Exception e) {
            showSnackbar("Kartu Gagal Terbaca", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            // Disables the dispatch enabled in onResume, so tags are no longer routed here while
            // the activity is paused.
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Route NFC tag intents to this activity while it is in the foreground
        if (nfcAdapter != null) {
            Intent intent = new Intent(this, TapBrizziAktivasiActivity.class);
            // FLAG_ACTIVITY_SINGLE_TOP delivers tag intents to onNewIntent of this instance
            // instead of starting a new activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pi = PendingIntent.getActivity(this, 0, intent, 0);
            IntentFilter[] filters = new IntentFilter[0];
            nfcAdapter.enableForegroundDispatch(this, pi, filters, null);
        }
    }

    @Override
    protected void onStop() {
        // Stops the presenter whenever the activity leaves the screen. onBackPressed stops it as
        // well.
        presenter.stop();
        super.onStop();
    }

}
