/*
 * Runs the second stage of a BRIZZI card top-up over NFC. launch stores the payment request, PIN,
 * card reader and root flag in static fields, and onCreate and onNewIntent read them once the
 * activity starts. When a tag arrives, onNewIntent starts an online top-up on the card and, on
 * code "02", sends the card number and response data to the presenter. The presenter callbacks
 * onInquiryResult and onTopUpSuccess pass the server's key joined with the host code back into the
 * same card reader. Errors end the activity with RESULT_CANCELED and an error extra, and results
 * for request code 100 are passed up to the caller.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.bri.brizzi.brizzisdk.card.BrizziCardReader;
import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanActions;
import id.co.pelsavio.brimo.mvp.view.brizzi.BrizziView;
import id.co.pelsavio.brimo.data.DestinationForm;
import id.co.pelsavio.brimo.data.TransactionResponse;
import id.co.pelsavio.brimo.data.model.CardBalanceRequest2;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.model.PaymentRequest;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class CekBrizziDuaActivity extends BaseActivity implements BrizziView {

    @Bind(R.id.tb_briva)
    Toolbar toolbar;
    @Bind(R.id.img_cek)
    ImageView imageView;
    @Bind(R.id.mainLabel)
    TextView mainLabel;

    /**
     * Holds the last code returned by topupCallback; only updateBalance writes it.
     */
    private String statusCode;
    NfcManager nfcManager;
    private NfcAdapter nfcAdapter;
    /**
     * Injected in setupTopUpUrls; when injection leaves it null, no URLs are set and start is not
     * called.
     */
    LoanActions<BrizziView> presenter;
    /**
     * Static so that launch can set them before the activity instance exists; a second launch
     * overwrites the values of the first.
     */
    static BrizziCardReader cardReader;
    static PaymentRequest topUpInfo;
    static String pin;
    static TransactionResponse receipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cek_brizzi2);

        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(this, toolbar, "BRIZZI");

        // Must run before the onNewIntent call below, because a tag already in the launching
        // intent leads straight to presenter.showTransaction.
        setupTopUpUrls();

        try {
            nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
            nfcAdapter = nfcManager.getDefaultAdapter();

            // Falls back to NfcAdapter when NfcManager returned no adapter. The enabled check and
            // the first onNewIntent call run for whichever adapter was found.
            if (nfcAdapter == null) {
                nfcAdapter = NfcAdapter.getDefaultAdapter(this);
            }

            if (nfcAdapter == null) {
                showSnackbar("Device tidak support NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
            } else {
                if (nfcAdapter.isEnabled()) {
                    // Handles the intent that started the activity, so a tag delivered with it is
                    // processed without waiting for foreground dispatch; a launch intent with no
                    // tag returns early.
                    onNewIntent(getIntent());
                } else {
                    showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC", Snackbar.LENGTH_INDEFINITE, this, false);
                }
            }
        } catch (Exception e) {
            showSnackbar("Silakan coba kembali.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Injects the presenter, gives it this view, hands it three URL strings chosen by rootDetected
     * (the fm set when true), and only then starts it.
     */
    protected void setupTopUpUrls() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            if (rootDetected) {
                presenter.showError(GeneralHelper.getStringSafe(R.string.url_fm_check_top_up_brizzi));
                presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_top_up_brizzi_fm));
                presenter.showLoading(GeneralHelper.getStringSafe(R.string.url_validate_top_up_brizzi_fm));
            } else {
                presenter.showError(GeneralHelper.getStringSafe(R.string.url_check_top_up_brizzi));
                presenter.showFailure(GeneralHelper.getStringSafe(R.string.url_payment_top_up_brizzi));
                presenter.showLoading(GeneralHelper.getStringSafe(R.string.url_validate_top_up_brizzi));
            }
            presenter.start();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
            // Intents without a tag, such as a plain launch, are ignored.
            if (tag == null) return;
            IsoDep tech = IsoDep.get(tag);
            // Replaces any reader passed to launch with one bound to the tag just scanned.
            cardReader = new BrizziCardReader(tech);
            // topUpInfo must have been set by launch; if it is null this throws and the catch
            // shows the read-failure snackbar. The amount is narrowed to int.
            int amount = (int) topUpInfo.getPayAmount();

            // Only code "02" continues the flow; any other code ends here with no message.
            if (cardReader.topupOnline(amount).equalsIgnoreCase("02")) {
                presenter.showTransaction(new CardRandomPairRequest(cardReader.getCardNumber(), cardReader.getResponseData()), rootDetected);
            }
        } catch (Exception e) {
            showSnackbar("Kartu Gagal Terbaca", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    private void updateBalance(TransactionResponse response) {
        try {
            // "00" and "88" both count as a successful card update
            if ((statusCode = cardReader.topupCallback(response.getKey() + response.getRcHost())).equals("00") || statusCode.equals("88")) {
                openReceipt();
            } else onFailure("Gagal Update Saldo Kartu");

            // Runs after either branch, reporting the card's last response and balance together
            // with the host references.
            presenter.showReceipt(new CardBalanceRequest2(cardReader.getCardNumber(), cardReader.getLastResponse(),
                    cardReader.getCardBalance(), response.getReff(), response.getReferenceNumber()), rootDetected);

        } catch (Exception e) {
            onFailure("Gagal Update Saldo Kartu");
        }
    }

    public void openReceipt() {
        // receipt is the response that onTopUpSuccess stored just before calling updateBalance.
        ReceiptActivity.start(this, receipt);
    }

    @Override
    public void onInquiryResult(CardInfo2 cardInfo) {
        handleInquiryResult(cardInfo);
    }

    private void handleInquiryResult(CardInfo2 cardInfo) {
        try {
            // The reader receives the server key followed by the host code as one string.
            String key1 = cardInfo.getKey() + cardInfo.getRcHost();
            String response = cardReader.inquiryThenTopup(key1);

            // "02" lets the presenter continue with the PIN, card number, response data and
            // payment request; "03" and "44" show a retry or connection message; other codes are
            // only logged.
            if (response.equalsIgnoreCase("02")) {
                presenter.showAccountStatus(pin, "", cardReader.getCardNumber(), cardReader.getResponseData(), topUpInfo, rootDetected);
            } else if (response.equalsIgnoreCase("03")) {
                showSnackbar("Kartu Tidak Terbaca , Ulangi", Snackbar.LENGTH_INDEFINITE, this, false);
            } else if (response.equalsIgnoreCase("44")) {
                showSnackbar("Gagal Koneksi", Snackbar.LENGTH_INDEFINITE, this, false);
            } else {
                Log.d("Inquiry Status", "Else" + ", RC:" + response);
            }
        } catch (Exception e) {
            showSnackbar("Gagal membaca kartu BRIZZI, silakan coba kembali.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    @Override
    public void onTopUpSuccess(TransactionResponse response) {
        // Stored before updateBalance so that openReceipt can pass it on.
        receipt = response;
        updateBalance(response);
    }

    @Override
    public void onTransactionFailed(String message) {
        // Shows the failure dialog and marks the result OK, but leaves the activity open.
        GeneralHelper.showBottomDialogByKey(CekBrizziDuaActivity.this, "transaksigagal", message);
        setResult(RESULT_OK);
    }

    @Override
    public void onException(String error) {
        Intent intent = new Intent();
        // The extra's key depends on the text: a message containing "PIN" (case-sensitive), such
        // as "Invalid PIN", goes under error_pin_brizzi, and anything else goes under
        // error_message.
        intent.putExtra(error.contains("PIN") ? "error_pin_brizzi" : "error_message", error);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Fills the static fields that onCreate and onNewIntent read, then starts for request code
     * 100. The pin is kept in the static pin field.
     */
    public static void launch(Activity activity, PaymentRequest topUpInfo, String paymentUrl, String pin,
                              String template, DestinationForm source, BrizziCardReader cardReader,
                              boolean rooted) {
        Intent intent = new Intent(activity, CekBrizziDuaActivity.class);
        CekBrizziDuaActivity.topUpInfo = topUpInfo;
        CekBrizziDuaActivity.cardReader = cardReader;
        CekBrizziDuaActivity.pin = pin;
        // rootDetected is assigned from a static method, so the value is shared by every instance
        // that reads it.
        rootDetected = rooted;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onFailure(String message) {
        Intent intent = new Intent();
        intent.putExtra("error_message", message);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Foreground dispatch may only stay enabled while the activity is resumed, so it is turned
        // off here and turned back on in onResume.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (nfcAdapter != null) {
            // The single-top intent brings scanned tags back to this same instance through
            // onNewIntent instead of creating a new one.
            Intent intent = new Intent(this, CekBrizziDuaActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
            IntentFilter[] filters = new IntentFilter[0];
            nfcAdapter.enableForegroundDispatch(this, pending, filters, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Passes the result code and data of the activity started with code 100 straight back to
        // this activity's caller, then closes.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) setResult(RESULT_OK, data);
            else setResult(RESULT_CANCELED, data);
            finish();
        }
    }
}
