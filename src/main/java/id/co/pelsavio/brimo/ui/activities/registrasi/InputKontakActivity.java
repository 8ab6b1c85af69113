/*
 * Collects a phone number and an email address for a registration step and submits them to the
 * injected presenter, together with the nik value received through setNik. Two text watchers keep
 * the submit button enabled only while both fields pass simple checks. A click then builds a
 * ContactVerificationRequest and passes it to presenter.submit. The presenter answers through the
 * view callbacks: onRegisterSuccess opens RegisWaitingActivity with the OTP expiry, and
 * showErrorMessage reports failures. Error text meant for a later instance is carried in the
 * static pendingMessage and shown once, on create or on resume.
 */
package id.co.pelsavio.brimo.ui.activities.registrasi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.data.model.ContactVerificationRequest;
import id.co.pelsavio.brimo.model.OtpResponse;
import id.co.pelsavio.brimo.contract.presenter.regis.ContactRegisPresenter;
import id.co.pelsavio.brimo.contract.view.regis.ContactRegisView;
import id.co.pelsavio.brimo.ui.activities.DashboardNonIBActivity;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class InputKontakActivity extends BaseCheckPointActivity implements View.OnClickListener, ContactRegisView {
    String nik;
    @Bind(R.id.et_nohp)
    EditText etNoHp;
    @Bind(R.id.et_email)
    EditText etEmail;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    @Inject
    ContactRegisPresenter<ContactRegisView> presenter;
    // Message shown as a snackbar the next time this screen is created or resumed
    private static String pendingMessage;

    /**
     * Uses request code 202, the same value this class's onActivityResult tests for.
     */
    public static void startForResult(Activity activity){
        Intent intent = new Intent(activity, InputKontakActivity.class);
        activity.startActivityForResult(intent,202);
    }

    /**
     * The message is stored before the new instance starts so that its onCreate finds it. The
     * calling activity is then finished, leaving this screen in its place.
     */
    public static void startWithMessage(Activity activity, String message){
        Intent intent = new Intent(activity, InputKontakActivity.class);
        pendingMessage = message;
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_kontak;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 202, success is passed up by finishing with RESULT_OK. Otherwise the result
        // becomes RESULT_CANCELED with the same data, and its error_message extra is stashed so
        // that onResume, which runs after this callback, shows it.
        if(requestCode==202) {
            if (resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                setResult(Activity.RESULT_CANCELED, data);
                if (data != null) pendingMessage = data.getStringExtra("error_message");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The dashboard is started as a new task before super.onBackPressed finishes this screen.
        DashboardNonIBActivity.startNewTask(this);
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        if(vID==R.id.btnSubmit) {
            presenter.submit(buildRequest());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setupTextWatchers();
        // The default result is RESULT_OK, so if the screen closes without another setResult the
        // caller sees success. onActivityResult can replace it with RESULT_CANCELED.
        setResult(Activity.RESULT_OK);
        btnSubmit.setOnClickListener(this);
        // Shows and clears a message left by startWithMessage. Clearing it stops onResume from
        // showing it a second time.
        if(pendingMessage!=null) {
            GeneralHelper.showRedSnackbar(findViewById(R.id.content), pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public void showErrorMessage(String message) {
        // Messages found in AppConstants.errorCodes get a bottom dialog; any other text is shown
        // as a snackbar instead.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message))
            GeneralHelper.showBottomDialog(this, message);
        else
            // -2: indefinite snackbar duration
            showSnackbar(message, -2, this, false);
    }

    @Override
    public void onRegisterSuccess(OtpResponse response) {
        // The OTP expiry in seconds from the response is passed on to the waiting screen.
        RegisWaitingActivity.start(this, true, response.getOtpExpiredInSecond());
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void setNik(String nik) {
        this.nik = nik;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Catches messages set while this screen was in the background, such as the error_message
        // stored by onActivityResult.
        if(pendingMessage!=null) {
            GeneralHelper.showRedSnackbar(findViewById(R.id.content),pendingMessage);
            pendingMessage = null;
        }
    }

    @Override
    protected void attachPresenter() {
        // Injection must happen first because presenter is null until then. attachView is called
        // before start, initialize, setStep(3) and loadUrl, so the presenter already holds this
        // view when those calls run.
        getAppComponent().inject(this);
        if (presenter != null) {
            presenter.attachView(this);
            presenter.start();
            presenter.initialize();
            presenter.setStep(3);
            presenter.loadUrl(GeneralHelper.getStringSafe(R.string.url_regis_kontak));
        }
    }

    @Override
    public void onNext() {

    }

    public void disableSubmit(){
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit(){
        btnSubmit.setAlpha(1.0f);
        btnSubmit.setEnabled(true);
    }


    /**
     * Any exception while reading the fields yields null, and onClick passes that null straight to
     * presenter.submit. nik stays null if setNik was never called.
     */
    public ContactVerificationRequest buildRequest(){
        try {
            return new ContactVerificationRequest(nik,etNoHp.getText().toString(),etEmail.getText().toString());
        }catch (Exception e){
            return null;
        }
    }

    public void setupTextWatchers(){
        etNoHp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()<10||!etEmail.getText().toString().contains("@")||!etEmail.getText().toString().contains(".")) disableSubmit();
                else enableSubmit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().contains("@")||!s.toString().contains(".")||etNoHp.getText().length()<10) disableSubmit();
                else enableSubmit();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
