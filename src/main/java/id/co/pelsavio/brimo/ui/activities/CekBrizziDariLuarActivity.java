/*
 * Reads a BRIZZI card over NFC and passes its data to the presenter, then acts on the balance
 * response. onResume turns on NFC foreground dispatch to this same activity and onPause turns it
 * off, so a tapped card arrives through onNewIntent. When the reader's inquiry returns "02", the
 * card number and response data go to presenter.showRequest. The response passed to
 * onCheckBalanceResult goes back into the reader's inquiryCallback, whose code picks the next
 * screen or error.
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

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.loan.LoanView;
import id.co.pelsavio.brimo.contract.view.inquiry.InquiryView;
import id.co.pelsavio.brimo.data.model.CardRandomPairRequest;
import id.co.pelsavio.brimo.model.CardInfo2;
import id.co.pelsavio.brimo.ui.activities.base.BaseActivity;
import id.co.pelsavio.brimo.util.GeneralHelper;

public class CekBrizziDariLuarActivity extends BaseActivity implements InquiryView {

    @Bind(R.id.img_cek)
    ImageView imageView;
    @Bind(R.id.tb_briva)
    Toolbar toolbar;
    @Bind(R.id.mainLabel)
    TextView mainLabel;
    private NfcAdapter nfcAdapter;

    /**
     * Reader for the last tapped card; processInquiryResponse uses it, so onNewIntent must have
     * set it before a balance result arrives.
     */
    id.bri.brizzi.brizzisdk.card.BrizziCardReader brizziCard;
    LoanView<InquiryView> presenter;

    /**
     * Stores fromFastMenu in the shared BaseActivity.rootDetected flag, which is later passed to
     * showRequest and InfoSaldoBrizziNonUserActivity.launch.
     */
    public static void start(Activity activity, boolean fromFastMenu) {
        Intent intent = new Intent(activity, CekBrizziDariLuarActivity.class);
        BaseActivity.rootDetected = fromFastMenu;
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cek_kartu_brizzi);
        ButterKnife.bind(this);
        GeneralHelper.setToolbar(this, toolbar, "BRIZZI");
        injectDependency();

        NfcManager nfcManager = (NfcManager) getApplicationContext().getSystemService(Context.NFC_SERVICE);
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        // With no adapter the screen stays on this error and onResume returns early; when NFC is
        // off, the launching intent is not processed.
        if (nfcAdapter == null) {
            showSnackbarErrorMessage("Device tidak support NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
            return;
        }
        if (!nfcAdapter.isEnabled()){
            showSnackbarErrorMessage("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
        }
        else
            onNewIntent(getIntent());
    }

    protected void injectDependency(){
        getActivityComponent().inject(this);
        if (presenter != null){
            presenter.setView(this);
            presenter.start();
            presenter.showError(GeneralHelper.getStringSafe(R.string.url_non_user_check_top_up_brizzi));
        }
    }



    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            Tag tag;
            String action = intent.getAction();
            if (NfcAdapter.ACTION_TAG_DISCOVERED.equals(action) || NfcAdapter.ACTION_TECH_DISCOVERED.equals(action)) {
                tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
                IsoDep isoDep = IsoDep.get(tag);
                brizziCard = new id.bri.brizzi.brizzisdk.card.BrizziCardReader(isoDep);



                // Only the inquiry code "02" sends the card data on; any other code ends without a
                // message. A null tag, a failed IsoDep or a reader exception is caught and shown
                // as a read-failure snackbar.
                if (brizziCard.inquiry().equalsIgnoreCase("02")) {
                    presenter.showRequest(new CardRandomPairRequest(brizziCard.getCardNumber(), brizziCard.getResponseData()), rootDetected);
                }
            }
        } catch (Exception e) {
            showSnackbarErrorMessage("Kartu Gagal Terbaca", Snackbar.LENGTH_INDEFINITE, this, false);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();

        // SINGLE_TOP with CLEAR_TOP makes a card tap come back to the running instance through
        // onNewIntent instead of stacking a new one.
        Intent intent = new Intent(this, CekBrizziDariLuarActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

        IntentFilter[] intentFilter = new IntentFilter[] {};
        // With no adapter or NFC switched off, dispatch is never enabled; onPause guards the null
        // adapter separately.
        if (nfcAdapter == null) {
            return;
        }
        if (!nfcAdapter.isEnabled()){
            showSnackbarErrorMessage("NFC tidak aktif. Silakan Aktifkan NFC.", Snackbar.LENGTH_INDEFINITE, this, false);
            return;
        }
        nfcAdapter.enableForegroundDispatch(this, pendingIntent, intentFilter, null);
    }

    @Override
    public void onInquiryFailed(String rc) {
        showSnackbarErrorMessage(rc, Snackbar.LENGTH_INDEFINITE, this, false);
    }

    @Override
    public void onException(String message) {
        showSnackbarErrorMessage(message, Snackbar.LENGTH_INDEFINITE, this, false);
    }

    @Override
    public void onCheckBalanceResult(CardInfo2 response) {
        processInquiryResponse(response);
    }

    private void processInquiryResponse(CardInfo2 response) {
        // inquiryCallback receives the response key and host code joined into one string. "00"
        // opens the balance screen with the reader and response, "03" and "44" show errors, and
        // any other code is only logged.
        String rc = brizziCard.inquiryCallback(response.getKey() + response.getRcHost());
        switch (rc) {
            case "00":
                InfoSaldoBrizziNonUserActivity.launch(this, brizziCard, response, false, rootDetected);
                break;
            case "03":
                showSnackbarErrorMessage("Kartu Tidak Terbaca , Ulangi", Snackbar.LENGTH_INDEFINITE, this, false);
                break;
            case "44":
                showSnackbarErrorMessage("Gagal Koneksi", Snackbar.LENGTH_INDEFINITE, this, false);
                break;
            default:
                Log.d("Inquiry Status", "Else, RC:" + rc);
                break;
        }
    }

    @Override
    public void onTransactionFailed(String message) {
        GeneralHelper.showBottomDialogByKey(this, "transaksigagal", message);
        setResult(RESULT_OK);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (nfcAdapter != null) {
            nfcAdapter.disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result under request code 100 becomes this screen's own result; on any other result
        // code, an error_message extra, if present, is also shown.
        if(requestCode == 100){
            if (resultCode == RESULT_OK){
                setResult(RESULT_OK, data);
            }
            else {
                setResult(RESULT_CANCELED, data);
                if (data != null){
                    String message = data.getStringExtra("error_message");
                    if (message != null){
                        showErrorMessage(message);
                    }
                }
            }
        }

    }
}
