/*
 * Lets a registering user choose a password, and enables submit only while both entries pass the
 * local checks. The previous password comes in through launch into a static field. onCreate
 * restores that field from saved state and onSaveInstanceState writes it back. Two text watchers
 * rerun the checks on every edit of either field. A submit click hands control to the presenter,
 * and the typed and previous passwords are exposed through getPassword and getLastPassword.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import id.co.pelsavio.brimo.R;
import id.co.pelsavio.brimo.constant.AppConstants;
import id.co.pelsavio.brimo.util.GeneralHelper;
import id.co.pelsavio.brimo.util.InputValidator;
import id.co.pelsavio.brimo.contract.presenter.regis.PinPresenter;
import id.co.pelsavio.brimo.contract.view.regis.PinView;
import id.co.pelsavio.brimo.ui.activities.base.BaseCheckPointActivity;

public class RegisPasswordActivity extends BaseCheckPointActivity implements View.OnClickListener, PinView {

    @Bind(R.id.etPassword)
    EditText etPassword;
    @Bind(R.id.et_password_konfirm)
    EditText etPasswordKonfirm;
    @Bind(R.id.btnSubmit)
    Button btnSubmit;

    PinPresenter<PinView> presenter;

    /**
     * Static, so the value passed to launch reaches the instance created afterwards without going
     * through the Intent; it is also shared by every instance of this screen.
     */
    static String lastPassword;
    private static final String KEY_LAST_PASSWORD = "last_password";
    public static void launch(Activity activity, String password) {
        RegisPasswordActivity.lastPassword = password;
        Intent intent= new Intent(activity, RegisPasswordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void attachPresenter() {
        // Injection must come before the null check, since nothing else in this class assigns
        // presenter.
        getAppComponent().inject(this);

        if (presenter != null) {
            presenter.setView(this);
            presenter.setUrl(GeneralHelper.getStringSafe(R.string.url_regis_create_user));
            presenter.start();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regis_password;
    }

    @Override
    protected String getToolbarTitle() {
        return GeneralHelper.getStringSafe(R.string.toolbar_regis);
    }

    @Override
    public void onDone() {

    }

    @Override
    public void onMessage(String code) {

    }

    @Override
    public void showErrorMessage(String message) {
        // Messages listed in AppConstants.errorCodes get a bottom dialog; any other text goes to a
        // snackbar.
        if (GeneralHelper.arrayContains(AppConstants.errorCodes, message)) {
            GeneralHelper.showBottomDialog(this, message);
        } else {
            showSnackbar(message, -2, this, false);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            presenter.submit();
        }
    }

    @Override
    public void navigateToSuccess() {
        startActivity(new Intent(RegisPasswordActivity.this, RegisSuccessActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Restored before super.onCreate so the value is in place during base-class setup. A
        // static is lost when the process is recreated, which is why it also travels in the
        // bundle.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_LAST_PASSWORD)) {
            lastPassword = savedInstanceState.getString(KEY_LAST_PASSWORD);
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The watchers are attached only after binding because they dereference the bound fields.
        setupTextWatchers();
        btnSubmit.setOnClickListener(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_LAST_PASSWORD, lastPassword);
    }

    public void setupTextWatchers(){
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // Submit is enabled only when the text passes isMixedCaseAlphanumeric, differs
                // from lastPassword, equals a non-empty confirmation, has no space and is at least
                // 8 characters long. For example, "Abc12" in both fields fails on length, 5 < 8.
                String huruf = sequence.toString();
                if (InputValidator.isMixedCaseAlphanumeric(huruf) && !huruf.equals(lastPassword)
                        && huruf.equals(etPasswordKonfirm.getText().toString()) && etPasswordKonfirm.getText().length() != 0
                        && !huruf.contains(" ") && etPassword.length() >= 8){
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        etPasswordKonfirm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence sequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence sequence, int i, int i1, int i2) {
                // This is the mirror check for edits to the confirmation: it compares against the
                // password field and uses its own length, so whichever field was edited last
                // decides the button state.
                String huruf = sequence.toString();
                if (InputValidator.isMixedCaseAlphanumeric(huruf) && huruf.equals(etPassword.getText().toString())
                        && !huruf.equals(lastPassword) && !huruf.contains(" ") && etPasswordKonfirm.length() >= 8){
                    enableSubmit();
                }
                else {
                    disableSubmit();
                }
            }


            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    public void disableSubmit(){
        // The button is dimmed to 0.3 alpha as well as disabled, so the locked state is visible.
        btnSubmit.setAlpha(0.3f);
        btnSubmit.setEnabled(false);
    }

    public void enableSubmit(){
        btnSubmit.setAlpha(1);
        btnSubmit.setEnabled(true);
    }

    @Override
    public String getLastPassword(){
        return lastPassword;
    }

    @Override
    public String getPassword(){
        // Reads the live field text, so the result is whatever is typed at the moment of the call.
        return etPassword.getText().toString();
    }
}
