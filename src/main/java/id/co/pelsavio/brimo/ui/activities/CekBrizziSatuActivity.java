/*
 * Runs the first stage of a BRIZZI balance check over NFC. launch records the root flag and starts
 * the activity for request code 100, and onCreate sets up the presenter and NFC before handling
 * any tag in the launching intent. On a tag-discovered or tech-discovered intent, onNewIntent
 * reads the card through a new BrizziCardReader and, on code "02", passes the card number and
 * response data to presenter.showRequest. The onCheckBalanceResult callback sends the returned key
 * and host code back to that same reader, and code "00" opens InfoSaldoBrizzi. Failures close the
 * activity with RESULT_CANCELED and an error_message extra.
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
import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class CekBrizziSatuActivity extends BaseActivity implements InquiryView {

    @Bind(R.id.tb_briva)
    Toolbar toolbar;
    @Bind(R.id.img_cek)
    ImageView imageView;
    @Bind(R.id.mainLabel)
    TextView mainLabel;

    /**
     * Replaced in onNewIntent for each scanned tag and reused by handleCardData, so the callback
     * talks to the card that was read last.
     */
    BrizziCardReader cardReader;
    private NfcAdapter nfcAdapter;
    /**
     * Never changed here; it is passed unchanged to InfoSaldoBrizzi.
     */
    protected static boolean enabled = true;
    LoanView<InquiryView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cek_kartu_brizzi);

        ButterKnife.bind(this);
        GeneralHelper.setToolbarTitle(CekBrizziSatuActivity.this, toolbar, "BRIZZI");

        initPresenter();
        try {
            NfcManager nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
            nfcAdapter = NfcAdapter.getDefaultAdapter(this);

            // A null adapter means the device has no NFC, and no tag is read.
            if (nfcAdapter == null) {
                showSnackbar("Device tidak support NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
            } else {
                if (nfcAdapter.isEnabled()) {
                    onNewIntent(getIntent());
                } else {
                    showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
                }
            }
        } catch (Exception e) {
            showSnackbar("Silakan coba kembali.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Unlike the setup in CekBrizziDuaActivity, start is called before the URL is handed over. The
     * non-user URL is chosen when rootDetected is true.
     */
    protected void initPresenter() {
        getActivityComponent().inject(this);
        if (presenter != null) {
            presenter.setView(this);
            presenter.start();
            if (rootDetected) {
                presenter.showError(GeneralHelper.getStringSafe(R.string.url_non_user_check_top_up_brizzi));
            } else presenter.showError(GeneralHelper.getStringSafe(R.string.url_check_top_up_brizzi));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        try {
            String action = intent.getAction();
            // Only tag-discovered and tech-discovered actions are read; any other action,
            // including a plain launch, falls into the empty branch and does nothing.
            if (!NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)
                    && !NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
            } else {
                Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                IsoDep tech = IsoDep.get(tag);
                cardReader = new BrizziCardReader(tech);

                // Only "02" goes on to the presenter; other codes end silently.
                String response = cardReader.inquiry();

                if (response.equalsIgnoreCase("02")) {
                    presenter.showRequest(new CardRandomPairRequest(cardReader.getCardNumber(), cardReader.getResponseData()), rootDetected);
                }
            }
        } catch (Exception e) {
            showSnackbar("Kartu Gagal Terbaca", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }

    /**
     * Stores the root flag in the shared static field before starting, because initPresenter reads
     * it during onCreate.
     */
    public static void launch(Activity activity, boolean isRooted) {
        Intent intent = new Intent(activity, CekBrizziSatuActivity.class);
        rootDetected = isRooted;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public void onFailure(String error) {
        Intent intent = new Intent();
        intent.putExtra("error_message", error);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onException(String error) {
        Intent intent = new Intent();
        intent.putExtra("error_message", error);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    @Override
    public void onCheckBalanceResult(CardInfo2 result) {
        handleCardData(result);
    }

    /**
     * Sends the key followed by the host code to the reader from the last scan. Exceptions thrown
     * here are not caught in this method.
     */
    private void handleCardData(CardInfo2 card) {
        String key = card.getKey();
        String rc = card.getRcHost();
        String message;
        String key1 = key + rc;
        String response = cardReader.inquiryCallback(key1);

        if (response.equalsIgnoreCase("00")) {
            InfoSaldoBrizzi.start(this, cardReader, card, enabled, rootDetected);
        } else if (response.equalsIgnoreCase("03")) {
            message = "Kartu Tidak Terbaca, Ulangi";
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        } else if (response.equalsIgnoreCase("44")) {
            message = "Gagal Koneksi";
            showSnackbar(message, Snackbar.LENGTH_INDEFINITE, this, false);
        } else {
            // Unrecognised codes are logged only when debug mode is off.
            if (!GeneralHelper.isDebugMode()) Log.d("Inquiry Status", "Else" + ", RC:" + response);
        }
    }

    @Override
    public void onTransactionFailed(String message) {
        GeneralHelper.showBottomDialogByKey(CekBrizziSatuActivity.this, "transaksigagal", message);
        // Marks the result OK but keeps the activity open with the dialog shown.
        setResult(RESULT_OK);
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

    @Override
    protected void onPause() {
        super.onPause();

        // Foreground dispatch is turned off on pause to match the enable call in onResume.
        if (nfcAdapter != null)
            nfcAdapter.disableForegroundDispatch(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // SINGLE_TOP together with CLEAR_TOP routes scanned tags to this instance through
        // onNewIntent and clears any activities above it.
        Intent intent = new Intent(this, CekBrizziSatuActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pending = PendingIntent.getActivity(this, 0, intent, 0);
        IntentFilter[] filters = new IntentFilter[0];
        try {
            if(nfcAdapter != null) {
                // Checked on every resume, so turning NFC on and returning enables dispatch, while
                // the snackbar reappears for as long as NFC stays off.
                if(!nfcAdapter.isEnabled()){
                    showSnackbar("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
                }else {
                    nfcAdapter.enableForegroundDispatch(this, pending, filters, null);
                }
            }
        }catch (Exception e){
            showSnackbar("NFC ", Snackbar.LENGTH_INDEFINITE, this, false);
        }

    }
}
