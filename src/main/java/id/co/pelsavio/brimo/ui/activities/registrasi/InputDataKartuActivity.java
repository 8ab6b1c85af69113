/*
 * Collects a card number during registration and sends it to the presenter for verification,
 * together with the ID number and birth date handed over by the previous screen. startForCard
 * stores those two values in static fields and launches this screen for a result. onCreate binds
 * the views and installs text watchers that format the number into dash-separated groups and turn
 * the submit button on or off. A submit click builds the request from the current fields.
 * onCardRegistered records an OK result and opens the contact step, and onActivityResult passes
 * that step's outcome back.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.wajahatkarim3.easyflipview.EasyFlipView;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.contract.presenter.regis.CardRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.CardRegisView;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.model.CardVerificationRequest;
import id.co.pelsavio.brimo.model.ResponseIdentity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class InputDataKartuActivity extends BaseCheckPointActivity implements View.OnClickListener, CardRegisView {

    @Bind(R.id.ll_cvv)
    LinearLayout llCvv;
    @Bind(R.id.et_nomor_kartu)
    EditText etNomorKartu;
    @Bind(R.id.et_cvv)
    EditText etCvv;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;
    @Bind(R.id.img_card_regis)
    ImageView imgCardRegis;
    @Bind(R.id.flipImage)
    EasyFlipView easyFlipView;

    /**
     * Read by both watchers to decide whether an empty CVV blocks submission; the card-number
     * watcher resets it to false on every edit.
     */
    private boolean cvvRequired = false;


    CardRegisPresenter<CardRegisView> presenter;

    /**
     * Static, so startForCard can pass values without Intent extras; they keep the last values set
     * and are shared by every instance.
     */
    static String nik;
    static String birthDate;

    public static void startForCard(Activity activity, String nik, String birthDate){
        Intent intent = new Intent(activity, InputDataKartuActivity.class);
        InputDataKartuActivity.nik = nik;
        InputDataKartuActivity.birthDate = birthDate;
        // 202 is the request code that onActivityResult checks.
        activity.startActivityForResult(intent, 202);
    }

    @Override public void showErrorMessage(String message) {

        // Messages that match a known error code go to a bottom dialog; any other text goes to a
        // snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            // -2: shown until dismissed
            showSnackbar(message, -2, this, false);
        }

    }

    @Override
    protected void attachPresenter() {
        // Injection must run before the null check, because it is what fills presenter.
        getAppComponent().inject(this);

        if(presenter != null){
            presenter.attachView(this);
            presenter.start();

            presenter.loadUrl(GeneralHelper.getStringSafe(R.string.url_regis_kartu));
        }
    }

    public CardVerificationRequest buildRequest() {
        // Dashes are only for display; stripping them sends the bare digits, e.g.
        // "1234-5678-9012-3456" becomes "1234567890123456".
        String cleanCardNo = etNomorKartu.getText().toString().replace("-", "");
        String cvv = etCvv.getText().toString();
        return new CardVerificationRequest(nik, cleanCardNo, birthDate, cvv);
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override public void onCardRegistered(ResponseIdentity response) {
        // The OK result is recorded before the contact screen opens; onActivityResult closes this
        // screen when a result with request code 202 comes back OK.
        setResult(Activity.RESULT_OK);
        InputKontakActivity.startForResult(this);
    }

    @Override
    public void onNext() {}

    public void disableSubmit() {
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit() {
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }

    public void setupTextWatchers(){

        etNomorKartu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // A length that is a multiple of 5 ending in a dash means a trailing separator is
                // left over, e.g. after deleting back from "1234-5" to "1234-". That dash is
                // removed, giving "1234".
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    final char c = s.charAt(s.length() - 1);
                    if ('-' == c) {
                        s.delete(s.length() - 1, s.length());
                    }
                }
                // When a digit lands at position 5, 10 or 15, a dash is inserted before it. For
                // example, a fifth digit typed into "1234" gives "12345", which becomes "1234-5".
                // The split count stops this after three dashes. Editing s here calls this method
                // again, and that pass finds nothing left to change.
                if (s.length() > 0 && (s.length() % 5) == 0) {
                    char c = s.charAt(s.length() - 1);
                    // Only if its a digit where there should be a dash we insert a dash
                    if (Character.isDigit(c) && TextUtils.split(s.toString(), String.valueOf('-')).length <= 3) {
                        s.insert(s.length() - 1, String.valueOf('-'));
                    }
                }

                // 19 characters is 16 digits plus three dashes.
                if(s.length() == 19 && (etCvv.getText().toString().length() != 0 || !cvvRequired)){
                    enableSubmit();
                }else{
                    disableSubmit();
                }

                // Both branches hide the CVV row; only when neither listed prefix appears is the
                // CVV text also cleared.
                if (s.toString().contains("5221-84") || s.toString().contains("5326-59")) {
                    llCvv.setVisibility(View.GONE);
                } else {
                    llCvv.setVisibility(View.GONE);
                    etCvv.setText("");
                }
                // The button state set below is the one that remains: with cvvRequired cleared,
                // submit is enabled exactly when the formatted number has 19 characters.
                cvvRequired = false;
                if(s.length() == 19){
                    enableSubmit();
                }else{
                    disableSubmit();
                }
            }
        });

        etCvv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only at exactly 3 CVV characters while cvvRequired is true and
                // a card number is present. Otherwise any CVV edit disables submit until the card
                // number changes again.
                if(s.length() == 3 && cvvRequired && etNomorKartu.getText().toString().length() != 0){
                    enableSubmit();
                }else{
                    disableSubmit();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_data_kartu;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result is passed up and this screen closes. Any other result is passed up as
        // CANCELED with its data, and the screen stays open.
        if (requestCode == 202) {
            if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED, data);
            }
        }
    }

    @Override public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnSubmit) {
            // buildRequest reads the number and CVV fields at the moment of the click.
            presenter.submitRequest(buildRequest());
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before setupTextWatchers and the listener, since both use the bound
        // fields.
        ButterKnife.bind(this);
        setupTextWatchers();
        btnSubmit.setOnClickListener(this);
    }
}
